/*
 * Tests labyrinth.router. find-path must lay one path from src to dst around walls, give nil when
 * dst is walled in, and respond to bend and per-axis costs. solve, run on two threads sharing one
 * maze, must route each queued pair once with no crossings. route takes the maze's first pair, and
 * bends counts a path's turns.
 */
package labyrinth;

import static labyrinth.Clj.call;
import static labyrinth.Clj.kw;
import static labyrinth.Clj.params;
import static labyrinth.Clj.point;
import static labyrinth.Clj.readMaze;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.ISeq;
import clojure.lang.RT;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RouterTest {
    /** The path that find-path lays for the maze's only pair. */
    static Object route(String maze, Object params) {
        // readMaze drops what read prints; srcs and dsts line up, so index 0 of each gives the
        // first p line's pair.
        Object m = readMaze(maze);
        Object pair = RT.vector(RT.nth(RT.get(m, kw("srcs")), 0), RT.nth(RT.get(m, kw("dsts")), 0));
        return call("labyrinth.router/find-path", pair, RT.get(m, kw("grid")), params);
    }

    /** The points where the path turns: there the points before and after it are not 2 apart. */
    static int bends(Object path) {
        int bends = 0;
        for (int i = 2; i < RT.count(path); i++) {
            // On a straight run, points i-2 and i are exactly 2 apart; at a turn they are sqrt(2)
            // apart, below 2, so each turn counts once.
            bends += RT.doubleCast(call("labyrinth.coordinate/distance", RT.nth(path, i - 2), RT.nth(path, i))) < 2 ? 1 : 0;
        }
        return bends;
    }

    @Test
    void findPathRoutesAroundTheWallsAndLaysThePath() {
        Object maze = readMaze("d 5 5 1\np 0 2 0 4 2 0\nw 2 1 0\nw 2 2 0\nw 2 3 0\n");
        Object grid = RT.get(maze, kw("grid"));
        Object path = call("labyrinth.router/find-path", RT.vector(point(0, 2, 0), point(4, 2, 0)), grid, params(1, 1, 1, 2));
        assertEquals(point(0, 2, 0), RT.first(path));
        assertEquals(point(4, 2, 0), RT.nth(path, RT.count(path) - 1));
        // find-path must have written the path into the shared grid, so every point of it reads
        // full in the copy.
        Object local = call("labyrinth.grid/copy", grid);
        for (int i = 1; i < RT.count(path); i++) {
            assertEquals(true, call("labyrinth.coordinate/adjacent?", RT.nth(path, i - 1), RT.nth(path, i)));
        }
        for (ISeq s = RT.seq(path); s != null; s = s.next()) {
            assertFalse(List.of(point(2, 1, 0), point(2, 2, 0), point(2, 3, 0)).contains(s.first()), s.first().toString());
            assertEquals(kw("full"), call("labyrinth.grid/get-point", local, s.first()));
        }
    }

    @Test
    void findPathGivesNilForAWalledInDst() {
        // In a one-layer grid, dst (4,4) has only the neighbours (3,4) and (4,3), and both are
        // walls, so no path exists.
        assertNull(route("d 5 5 1\np 0 0 0 4 4 0\nw 3 4 0\nw 4 3 0\n", params(1, 1, 1, 2)));
    }

    @Test
    void highBendCostTakesFewerBends() {
        // The first step back from dst must go along y; then x and y cost the same.
        String maze = "d 4 4 1\np 0 0 0 3 3 0\nw 2 3 0\n";
        assertTrue(bends(route(maze, params(10, 1, 1, 2))) < bends(route(maze, params(0, 1, 1, 2))));
    }

    @Test
    void axisCostsSteerThePath() {
        // Around the wall on layer 0 takes two y steps, over it on layer 1 two z steps.
        String maze = "d 3 2 2\np 0 1 0 2 1 0\nw 1 1 0\n";
        // params is bend, x, y, z. Going around costs two y steps (2*2 = 4 against 2*5 = 10 over),
        // so the path stays on z = 0; with y at 5 and z at 1 (10 against 2) it rises to z = 1.
        assertEquals(Set.of(0L), call("clojure.core/set", call("clojure.core/map", kw("z"), route(maze, params(1, 1, 2, 5)))));
        assertEquals(Set.of(0L, 1L), call("clojure.core/set", call("clojure.core/map", kw("z"), route(maze, params(1, 1, 5, 1)))));
    }

    @Test
    void solveOnTwoThreadsRoutesEveryPairOnce() throws InterruptedException {
        Object maze = readMaze("d 6 6 2\np 0 0 0 5 0 0\np 0 2 0 5 2 0\np 0 4 0 5 4 0\np 0 0 1 0 5 1\np 5 0 1 5 5 1\nw 2 1 0\nw 3 3 1\n");
        // Both solve calls get the same atom; afterwards it is read as a collection of per-thread
        // path vectors and concatenated.
        Object pathsPerThread = call("clojure.core/atom", RT.vector());
        Thread[] threads = new Thread[2];
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new Thread(() -> call("labyrinth.router/solve", params(1, 1, 1, 2), maze, pathsPerThread));
            threads[i].start();
        }
        for (Thread thread : threads) {
            thread.join();
        }
        Object paths = call("clojure.core/vec", call("clojure.core/apply", RT.var("clojure.core", "concat").getRawRoot(), ((IDeref) pathsPerThread).deref()));
        Set<Object> routed = new HashSet<>();
        for (ISeq s = RT.seq(paths); s != null; s = s.next()) {
            // Each routed path is reduced to its first and last point, to compare with the maze's
            // pairs.
            routed.add(RT.vector(RT.first(s.first()), RT.nth(s.first(), RT.count(s.first()) - 1)));
        }
        // Five p lines mean five paths; check-paths then confirms that none crosses a wall or
        // another path.
        assertEquals(5, RT.count(paths));
        assertEquals(call("clojure.core/set", call("clojure.core/map", RT.var("clojure.core", "vector").getRawRoot(),
            RT.get(maze, kw("srcs")), RT.get(maze, kw("dsts")))), routed);
        assertTrue(Clj.out(() -> assertEquals(true, call("labyrinth.maze/check-paths", maze, paths, false))).isEmpty());
    }
}
