/*
 * Builds a fresh local grid the size of the maze's shared grid, marks every wall, source and
 * destination :full, then threads that grid and an error vector through check-path once per path,
 * numbering paths from 1. Each call returns the grid with that path's interior points set to its
 * number, so a later path that meets an earlier one is reported. Finally it prints the grid if
 * asked, prints each error, and returns true only when no error was collected.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * labyrinth.maze/check-paths: checks the routed paths, numbered from 1, in a local grid holding the
 * maze's walls and terminals; prints that grid when print? and each fault. True when there is none.
 */
public final class maze$check_paths extends AFunction {
    static final Keyword GRID = RT.keyword(null, "grid");
    static final Keyword WIDTH = RT.keyword(null, "width");
    static final Keyword HEIGHT = RT.keyword(null, "height");
    static final Keyword DEPTH = RT.keyword(null, "depth");
    static final Keyword WALLS = RT.keyword(null, "walls");
    static final Keyword SRCS = RT.keyword(null, "srcs");
    static final Keyword DSTS = RT.keyword(null, "dsts");
    static final Keyword FULL = RT.keyword(null, "full");
    static final Var ALLOC_LOCAL = RT.var("labyrinth.grid", "alloc-local");
    static final Var SET_POINT = RT.var("labyrinth.grid", "set-point");
    static final Var PRINT = RT.var("labyrinth.grid", "print");
    static final Var CHECK_PATH = RT.var("labyrinth.maze", "check-path");
    static final Var PRINTLN = RT.var("clojure.core", "println");

    public Object invoke(Object maze, Object paths, Object print) {
        Object shared = RT.get(maze, GRID);
        // Only the shared grid's dimensions are used; its refs are never read, so routed contents
        // cannot affect the check.
        Object testGrid = ((IFn) ALLOC_LOCAL.getRawRoot()).invoke(RT.get(shared, WIDTH), RT.get(shared, HEIGHT), RT.get(shared, DEPTH));
        // Walls, sources and destinations all become :full, so a path may start or end on any of
        // them but may not pass through one.
        for (Object points : new Object[] {RT.get(maze, WALLS), RT.get(maze, SRCS), RT.get(maze, DSTS)}) {
            for (ISeq s = RT.seq(points); s != null; s = s.next()) {
                testGrid = ((IFn) SET_POINT.getRawRoot()).invoke(testGrid, s.first(), FULL);
            }
        }
        Object errors = PersistentVector.EMPTY;
        // The number is a long starting at 1; it is also the value written into the grid, which
        // print-point shows as that number.
        long i = 1;
        for (ISeq s = RT.seq(paths); s != null; s = s.next()) {
            // i++ passes the current number and then advances it, so the third path is checked as
            // 3.
            Object checked = ((IFn) CHECK_PATH.getRawRoot()).invoke(testGrid, i++, s.first(), errors);
            // Grid and errors are both threaded, so each call sees the marks and messages left by
            // every earlier path.
            testGrid = RT.nth(checked, 0);
            errors = RT.nth(checked, 1);
        }
        // print follows Clojure truthiness: only nil and false suppress printing.
        if (RT.booleanCast(print)) {
            ((IFn) PRINT.getRawRoot()).invoke(testGrid);
        }
        // Errors print in the order they were found, since cons on a vector appends.
        for (ISeq s = RT.seq(errors); s != null; s = s.next()) {
            ((IFn) PRINTLN.getRawRoot()).invoke(s.first());
        }
        // An empty paths sequence collects no errors and so returns true.
        return RT.count(errors) == 0 ? Boolean.TRUE : Boolean.FALSE;
    }
}
