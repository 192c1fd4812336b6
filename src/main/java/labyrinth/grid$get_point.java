package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.grid/get-point: the entry at a point, a ref in a shared grid, a value in a local one. */
public final class grid$get_point extends AFunction {
    static final Keyword POINTS = RT.keyword(null, "points");
    static final Var GET_POINT_INDEX = RT.var("labyrinth.grid", "get-point-index");

    public Object invoke(Object grid, Object point) {
        return RT.nth(RT.get(grid, POINTS), RT.intCast(((IFn) GET_POINT_INDEX.getRawRoot()).invoke(grid, point)));
    }
}
