package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.grid/get-point-cost: the value at a point when it is a number, else nil. */
public final class grid$get_point_cost extends AFunction {
    static final Var GET_POINT = RT.var("labyrinth.grid", "get-point");

    public Object invoke(Object grid, Object point) {
        Object v = ((IFn) GET_POINT.getRawRoot()).invoke(grid, point);
        return v instanceof Number ? v : null;
    }
}
