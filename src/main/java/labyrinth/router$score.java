/*
 * Gives the wave cost of moving from current to the neighbour next: current's cost plus the params
 * cost of the axis on which they differ.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** labyrinth.router/score: the cost of current plus the cost of the axis on which next differs from it. */
public final class router$score extends AFunction {
    static final Keyword X = RT.keyword(null, "x");
    static final Keyword Y = RT.keyword(null, "y");
    static final Keyword X_COST = RT.keyword(null, "x-cost");
    static final Keyword Y_COST = RT.keyword(null, "y-cost");
    static final Keyword Z_COST = RT.keyword(null, "z-cost");
    static final Var GET_POINT_COST = RT.var("labyrinth.grid", "get-point-cost");

    public Object invoke(Object localGrid, Object current, Object next, Object params) {
        // x is tested first, then y, else z; e.g. current at cost 3 with next one step off in y
        // and y-cost 2 gives 5.
        Keyword axisCost = !Util.equiv(RT.get(current, X), RT.get(next, X)) ? X_COST
            : !Util.equiv(RT.get(current, Y), RT.get(next, Y)) ? Y_COST : Z_COST;
        return Numbers.add(((IFn) GET_POINT_COST.getRawRoot()).invoke(localGrid, current), RT.get(params, axisCost));
    }
}
