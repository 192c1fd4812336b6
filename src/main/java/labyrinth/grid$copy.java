package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.grid/copy: a local grid of a shared grid's current values. */
public final class grid$copy extends AFunction {
    static final Var GRID_MAP = RT.var("labyrinth.grid", "grid-map");
    static final Var DEREF = RT.var("clojure.core", "deref");

    public Object invoke(Object grid) {
        return ((IFn) GRID_MAP.getRawRoot()).invoke(grid, DEREF.getRawRoot());
    }
}
