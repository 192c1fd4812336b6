/*
 * Tests labyrinth.grid: linear indexing and bounds on a grid that is not a cube, add-path on a
 * shared grid followed by copy, and the layer-by-layer text that print writes.
 */
package labyrinth;

import static labyrinth.Clj.call;
import static labyrinth.Clj.kw;
import static labyrinth.Clj.out;
import static labyrinth.Clj.point;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import clojure.lang.LockingTransaction;
import clojure.lang.RT;

import java.util.List;
import org.junit.jupiter.api.Test;

class GridTest {
    @Test
    void indexAndBoundsOnAGridThatIsNotACube() {
        Object grid = call("labyrinth.grid/alloc-local", 3L, 4L, 2L);
        // 2 + 3*3 + 1*(3*4) = 23, so x varies fastest, then y, then z; this is the last index of a
        // 3x4x2 grid.
        assertEquals(23L, call("labyrinth.grid/get-point-index", grid, point(2, 3, 1)));
        assertEquals(true, call("labyrinth.grid/is-point-valid?", grid, point(2, 3, 1)));
        for (Object p : List.of(point(3, 0, 0), point(0, 4, 0), point(0, 0, 2), point(-1, 0, 0), point(0, -1, 0), point(0, 0, -1))) {
            assertEquals(false, call("labyrinth.grid/is-point-valid?", grid, p), p.toString());
        }
    }

    @Test
    void copyShowsAPathAddedInATransaction() throws Exception {
        Object grid = call("labyrinth.grid/alloc-shared", 3L, 2L, 1L);
        Object path = RT.vector(point(0, 0, 0), point(1, 0, 0), point(1, 1, 0));
        // add-path needs a running transaction: alone it throws IllegalStateException, and
        // LockingTransaction.runInTransaction supplies one.
        assertThrows(IllegalStateException.class, () -> call("labyrinth.grid/add-path", grid, path));
        LockingTransaction.runInTransaction(() -> call("labyrinth.grid/add-path", grid, path));
        Object copy = call("labyrinth.grid/copy", grid);
        Object full = kw("full"), empty = kw("empty");
        // The points are listed by index with x fastest, so the path cells (0,0), (1,0) and (1,1)
        // are indexes 0, 1 and 4.
        assertEquals(List.of(full, full, empty, empty, full, empty), RT.get(copy, kw("points")));
    }

    @Test
    void printShowsWallsEmptyPointsAndPathNumbers() {
        Object grid = call("labyrinth.grid/alloc-local", 3L, 1L, 2L);
        grid = call("labyrinth.grid/set-point", grid, point(0, 0, 0), kw("full"));
        Object numbered = call("labyrinth.grid/set-point", grid, point(1, 0, 0), 12L);
        String printed = out(() -> call("labyrinth.grid/print", numbered));
        // Each cell is right-aligned in four characters, with walls as #, empty points as . and
        // numbers as themselves; every layer gets a [z = n] header and ends with a blank line.
        assertEquals("[z = 0]\n   #  12   .\n\n[z = 1]\n   .   .   .\n\n", printed);
    }
}
