package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * labyrinth.router/solve: one worker's body. Routes pairs off the maze's work queue until it is
 * empty, then conjs the vector of its routed paths into the paths-per-thread atom.
 */
public final class router$solve extends AFunction {
    static final Keyword GRID = RT.keyword(null, "grid");
    static final Keyword WORK_QUEUE = RT.keyword(null, "work-queue");
    static final Var FIND_WORK = RT.var("labyrinth.router", "find-work");
    static final Var FIND_PATH = RT.var("labyrinth.router", "find-path");
    static final Var SWAP = RT.var("clojure.core", "swap!");
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke(Object params, Object maze, Object pathsPerThread) {
        IPersistentVector paths = PersistentVector.EMPTY;
        Object queue = RT.get(maze, WORK_QUEUE);
        Object work;
        while ((work = ((IFn) FIND_WORK.getRawRoot()).invoke(queue)) != null) {
            Object path = ((IFn) FIND_PATH.getRawRoot()).invoke(work, RT.get(maze, GRID), params);
            if (path != null) {
                paths = paths.cons(path);
            }
        }
        return ((IFn) SWAP.getRawRoot()).invoke(pathsPerThread, CONJ.getRawRoot(), paths);
    }
}
