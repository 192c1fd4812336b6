package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.LazilyPersistentVector;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * labyrinth.router/traceback: from dst, takes the cheapest step until the point of cost 0, the
 * src. Returns the path from src to dst, or nil when a step is missing.
 */
public final class router$traceback extends AFunction {
    static final Keyword POINT = RT.keyword(null, "point");
    static final Keyword DIRECTION = RT.keyword(null, "direction");
    static final Keyword COST = RT.keyword(null, "cost");
    static final Var GET_POINT_COST = RT.var("labyrinth.grid", "get-point-cost");
    static final Var FIND_CHEAPEST_STEP = RT.var("labyrinth.router", "find-cheapest-step");

    public Object invoke(Object localGrid, Object dst, Object params) {
        IFn getPointCost = (IFn) GET_POINT_COST.getRawRoot();
        Object step = RT.mapUniqueKeys(POINT, dst, DIRECTION, null, COST, getPointCost.invoke(localGrid, dst));
        ISeq path = RT.list(dst);
        while (!Util.equiv(getPointCost.invoke(localGrid, RT.get(step, POINT)), 0L)) {
            step = ((IFn) FIND_CHEAPEST_STEP.getRawRoot()).invoke(localGrid, step, params);
            if (step == null) {
                return null;
            }
            path = RT.cons(RT.get(step, POINT), path);
        }
        return LazilyPersistentVector.create(path);
    }
}
