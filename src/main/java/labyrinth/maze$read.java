/*
 * Turns a maze file into the maze value that the routers work on. It reads the parsed description
 * and allocates a shared grid of the given width, height and depth. It marks walls, sources and
 * destinations on that grid in one transaction. It then pairs each source with the destination at
 * the same index, sorts and shuffles those pairs, and puts them, front first, in a ref that serves
 * as the work queue. Last, it prints the size and pair count and hands grid, queue and the three
 * point vectors to maze/alloc.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * labyrinth.maze/read: reads a maze file into a maze, its walls and terminals :full in a shared
 * grid and its pairs, sorted by distance and then shuffled, in a work queue.
 */
public final class maze$read extends AFunction {
    static final Keyword WIDTH = RT.keyword(null, "width");
    static final Keyword HEIGHT = RT.keyword(null, "height");
    static final Keyword DEPTH = RT.keyword(null, "depth");
    static final Keyword WALLS = RT.keyword(null, "walls");
    static final Keyword SRCS = RT.keyword(null, "srcs");
    static final Keyword DSTS = RT.keyword(null, "dsts");
    static final Var READ_INPUT_FILE = RT.var("labyrinth.maze", "read-input-file");
    static final Var TO_LIST = RT.var("labyrinth.maze", "to-list");
    static final Var ALLOC = RT.var("labyrinth.maze", "alloc");
    static final Var ALLOC_SHARED = RT.var("labyrinth.grid", "alloc-shared");
    static final Var ADD_PATH = RT.var("labyrinth.grid", "add-path");
    static final Var COMPARE_PAIRS = RT.var("labyrinth.coordinate", "compare-pairs");
    static final Var RAND_INT = RT.var("random", "rand-int");
    static final Var MAPV = RT.var("clojure.core", "mapv");
    static final Var VECTOR = RT.var("clojure.core", "vector");
    static final Var SORT = RT.var("clojure.core", "sort");
    static final Var REF = RT.var("clojure.core", "ref");
    static final Var PRINTLN = RT.var("clojure.core", "println");

    public Object invoke(Object inputFileName) {
        Object input = ((IFn) READ_INPUT_FILE.getRawRoot()).invoke(inputFileName);
        Object width = RT.get(input, WIDTH), height = RT.get(input, HEIGHT), depth = RT.get(input, DEPTH);
        Object walls = RT.get(input, WALLS), srcs = RT.get(input, SRCS), dsts = RT.get(input, DSTS);
        // alloc-shared gets the three sizes as read-input-file returned them, as longs parsed by
        // str->int.
        Object grid = ((IFn) ALLOC_SHARED.getRawRoot()).invoke(width, height, depth);
        try {
            // The three add-path calls run in one transaction, so they commit together.
            // runInTransaction declares a checked Exception, and sneakyThrow rethrows it unchanged
            // because invoke cannot declare it.
            LockingTransaction.runInTransaction(() -> {
                IFn addPath = (IFn) ADD_PATH.getRawRoot();
                addPath.invoke(grid, walls);
                addPath.invoke(grid, srcs);
                return addPath.invoke(grid, dsts);
            });
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        // mapv with vector zips srcs and dsts by index into [src dst] pairs; read-input-file adds
        // to both vectors on the same p line, so they have equal length. Sorting with
        // compare-pairs first makes the shuffled order depend on the pairs and the seed rather
        // than on the order of p lines in the file, ties under compare-pairs aside.
        Object sorted = ((IFn) SORT.getRawRoot()).invoke(COMPARE_PAIRS.getRawRoot(),
            ((IFn) MAPV.getRawRoot()).invoke(VECTOR.getRawRoot(), srcs, dsts));
        Object[] pairs = RT.toArray(sorted);
        // Fisher-Yates, with random's own generator so that a seed gives the same order.
        for (int i = pairs.length - 1; i > 0; i--) {
            // Slot i swaps with the index rand-int gives for i + 1; for three pairs the loop runs
            // at i = 2 and i = 1, and slot 0 keeps whatever remains there.
            int j = RT.intCast(((IFn) RAND_INT.getRawRoot()).invoke(i + 1));
            Object pair = pairs[i];
            pairs[i] = pairs[j];
            pairs[j] = pair;
        }
        // to-list keeps the shuffled order with pairs[0] at the head, so find-work pops pairs in
        // that order; the ref lets several workers take pairs in transactions.
        Object workQueue = ((IFn) REF.getRawRoot()).invoke(((IFn) TO_LIST.getRawRoot()).invoke(RT.seq(pairs)));
        IFn println = (IFn) PRINTLN.getRawRoot();
        println.invoke("Maze dimensions = " + width + " x " + height + " x " + depth);
        println.invoke("Paths to route  = " + pairs.length);
        return ((IFn) ALLOC.getRawRoot()).invoke(grid, workQueue, walls, srcs, dsts);
    }
}
