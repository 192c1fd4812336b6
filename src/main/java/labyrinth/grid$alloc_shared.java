/*
 * Builds a shared grid by first making a local grid of :empty values and then wrapping each entry
 * in its own ref through grid-map, so each point can change independently in transactions.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.grid/alloc-shared: a grid whose every point is a new ref holding :empty. */
public final class grid$alloc_shared extends AFunction {
    static final Var ALLOC_LOCAL = RT.var("labyrinth.grid", "alloc-local");
    static final Var GRID_MAP = RT.var("labyrinth.grid", "grid-map");
    static final Var REF = RT.var("clojure.core", "ref");

    public Object invoke(Object width, Object height, Object depth) {
        Object local = ((IFn) ALLOC_LOCAL.getRawRoot()).invoke(width, height, depth);
        // ref is applied once per slot, so a 4x3x2 grid holds 24 separate refs, each starting at
        // :empty.
        return ((IFn) GRID_MAP.getRawRoot()).invoke(local, REF.getRawRoot());
    }
}
