package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.grid/grid-map: the grid with every point's entry replaced by (f entry). */
public final class grid$grid_map extends AFunction {
    static final Keyword POINTS = RT.keyword(null, "points");
    static final Var MAPV = RT.var("clojure.core", "mapv");

    public Object invoke(Object grid, Object f) {
        return RT.assoc(grid, POINTS, ((IFn) MAPV.getRawRoot()).invoke(f, RT.get(grid, POINTS)));
    }
}
