/*
 * Tests labyrinth.maze. read parses d (size), p (pair) and w (wall) lines, skipping # and blank
 * lines, then prints the size and pair count, marks walls and both terminals full, and queues each
 * pair. Bad lines are rejected by their line number. check-paths is run on good paths and on each
 * kind of fault it reports.
 */
package labyrinth;

import static labyrinth.Clj.call;
import static labyrinth.Clj.file;
import static labyrinth.Clj.kw;
import static labyrinth.Clj.out;
import static labyrinth.Clj.point;
import static labyrinth.Clj.readMaze;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.RT;
import clojure.lang.Ref;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class MazeTest {
    @Test
    void readMarksWallsAndTerminalsAndQueuesEveryPair() {
        Object[] maze = new Object[1];
        String printed = out(() -> maze[0] = call("labyrinth.maze/read",
            file("# two pairs\nd 4 3 2\n\np 0 0 0 3 2 1\np 0 2 0 3 0 0\nw 1 1 0\n  w 2 1 1\n")));
        assertEquals("Maze dimensions = 4 x 3 x 2\nPaths to route  = 2\n", printed);
        Object local = call("labyrinth.grid/copy", RT.get(maze[0], kw("grid")));
        for (Object p : Set.of(point(0, 0, 0), point(3, 2, 1), point(0, 2, 0), point(3, 0, 0), point(1, 1, 0), point(2, 1, 1))) {
            assertEquals(kw("full"), call("labyrinth.grid/get-point", local, p), p.toString());
        }
        // 24 points less 4 terminals and 2 walls leave 18 empty.
        assertEquals(18, Collections.frequency((List<?>) RT.get(local, kw("points")), kw("empty")));
        // The work queue is a Ref; it is compared as a set, so its order is not tested.
        Object queued = ((Ref) RT.get(maze[0], kw("work-queue"))).deref();
        assertEquals(Set.of(RT.vector(point(0, 0, 0), point(3, 2, 1)), RT.vector(point(0, 2, 0), point(3, 0, 0))), call("clojure.core/set", queued));
    }

    @Test
    void readRejectsABadLineNamingIt() {
        // Each case pairs a bad file with the text its error must contain: an unknown letter, too
        // few numbers, a non-number, a point outside the 4x4x1 grid, a wall before any d line, and
        // a file with no d line.
        String[][] cases = {
            {"d 4 4 1\nq 1 2 3\n", "line 2"},
            {"d 4 4 1\nw 1 2\n", "line 2"},
            {"d 4 4 1\n\nw 1 x 0\n", "line 3"},
            {"d 4 4 1\np 0 0 0 4 0 0\n", "line 2"},
            {"# no size\nw 0 0 0\n", "line 2"},
            {"# no size\n", "no d line"},
        };
        for (String[] c : cases) {
            Exception e = assertThrows(IllegalArgumentException.class, () -> call("labyrinth.maze/read", file(c[0])), c[0]);
            assertTrue(e.getMessage().contains(c[1]), e.getMessage());
        }
    }

    @Test
    void checkPathsPassesGoodPathsAndReportsEachFault() {
        // Both pairs run along rows y = 0 and y = 2; the wall at (2,1) blocks the middle row.
        Object maze = readMaze("d 4 3 1\np 0 0 0 3 0 0\np 0 2 0 3 2 0\nw 2 1 0\n");
        Object top = RT.vector(point(0, 0, 0), point(1, 0, 0), point(2, 0, 0), point(3, 0, 0));
        Object bottom = RT.vector(point(0, 2, 0), point(1, 2, 0), point(2, 2, 0), point(3, 2, 0));
        Object throughWall = RT.vector(point(0, 2, 0), point(1, 2, 0), point(1, 1, 0), point(2, 1, 0), point(3, 1, 0), point(3, 2, 0));
        Object gap = RT.vector(point(0, 0, 0), point(1, 0, 0), point(3, 0, 0));
        Object short_ = RT.vector(point(0, 0, 0), point(1, 0, 0), point(2, 0, 0));
        // Valid paths make check-paths return true and print nothing.
        assertEquals("", out(() -> assertEquals(true, call("labyrinth.maze/check-paths", maze, RT.vector(top, bottom), false))));
        // Paths are numbered from 1. A path through the wall, a repeated path, a skipped point and
        // a path stopping short of its terminal each give false and print one message naming the
        // point.
        Object[][] faults = {
            {RT.vector(top, throughWall), "Path 2 crosses a wall or another path at {:x 2, :y 1, :z 0}"},
            {RT.vector(top, top), "Path 2 crosses a wall or another path at {:x 1, :y 0, :z 0}"},
            {RT.vector(gap), "Path 1 has a gap before {:x 3, :y 0, :z 0}"},
            {RT.vector(short_), "Path 1 does not end at a terminal: {:x 2, :y 0, :z 0}"},
        };
        for (Object[] fault : faults) {
            String printed = out(() -> assertEquals(false, call("labyrinth.maze/check-paths", maze, fault[0], false)));
            assertTrue(printed.contains(fault[1] + "\n"), printed);
        }
    }
}
