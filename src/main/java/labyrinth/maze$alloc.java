package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** labyrinth.maze/alloc: the maze map of a shared grid, its work queue, walls, srcs and dsts. */
public final class maze$alloc extends AFunction {
    static final Keyword GRID = RT.keyword(null, "grid");
    static final Keyword WORK_QUEUE = RT.keyword(null, "work-queue");
    static final Keyword WALLS = RT.keyword(null, "walls");
    static final Keyword SRCS = RT.keyword(null, "srcs");
    static final Keyword DSTS = RT.keyword(null, "dsts");

    public Object invoke(Object grid, Object workQueue, Object walls, Object srcs, Object dsts) {
        return RT.mapUniqueKeys(GRID, grid, WORK_QUEUE, workQueue, WALLS, walls, SRCS, srcs, DSTS, dsts);
    }
}
