/*
 * Returns a new local grid with v in the point's slot; the given grid is left unchanged because
 * both the map and the vector are persistent.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.grid/set-point: a new local grid with v at point. */
public final class grid$set_point extends AFunction {
    static final Keyword POINTS = RT.keyword(null, "points");
    static final Var GET_POINT_INDEX = RT.var("labyrinth.grid", "get-point-index");

    public Object invoke(Object localGrid, Object point, Object v) {
        Object index = ((IFn) GET_POINT_INDEX.getRawRoot()).invoke(localGrid, point);
        // Both assoc steps share the untouched structure, so check-paths can thread one grid after
        // another cheaply; the index must come from a point inside the grid.
        return RT.assoc(localGrid, POINTS, RT.assoc(RT.get(localGrid, POINTS), index, v));
    }
}
