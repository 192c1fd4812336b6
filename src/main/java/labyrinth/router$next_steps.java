/*
 * Lists the moves traceback may take from a step toward lower cost. For each of the six
 * directions, it looks at the neighbour inside the grid whose cost is known and strictly below the
 * current point's cost. Each such neighbour becomes a step map of point, direction and cost. That
 * cost includes bend-cost whenever the step turns away from the direction of the step it follows.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * labyrinth.router/next-steps: a step to every valid neighbour that costs less than the current
 * point; its :cost is the neighbour's, plus bend-cost where the direction turns from current-step's.
 */
public final class router$next_steps extends AFunction {
    static final Keyword POINT = RT.keyword(null, "point");
    static final Keyword DIRECTION = RT.keyword(null, "direction");
    static final Keyword COST = RT.keyword(null, "cost");
    static final Object DIRECTIONS = RT.vector(RT.keyword(null, "x+"), RT.keyword(null, "x-"), RT.keyword(null, "y+"),
                                               RT.keyword(null, "y-"), RT.keyword(null, "z+"), RT.keyword(null, "z-"));
    static final Var STEP_TO = RT.var("labyrinth.coordinate", "step-to");
    static final Var IS_POINT_VALID = RT.var("labyrinth.grid", "is-point-valid?");
    static final Var GET_POINT_COST = RT.var("labyrinth.grid", "get-point-cost");

    public Object invoke(Object localGrid, Object currentStep, Object bendCost) {
        IFn getPointCost = (IFn) GET_POINT_COST.getRawRoot();
        Object point = RT.get(currentStep, POINT);
        Object direction = RT.get(currentStep, DIRECTION);
        Object cost = getPointCost.invoke(localGrid, point);
        IPersistentVector steps = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(DIRECTIONS); s != null; s = s.next()) {
            Object next = ((IFn) STEP_TO.getRawRoot()).invoke(s.first(), point);
            if (!RT.booleanCast(((IFn) IS_POINT_VALID.getRawRoot()).invoke(localGrid, next))) {
                continue;
            }
            Object nextCost = getPointCost.invoke(localGrid, next);
            // A nil cost marks a cell without a cost, which is skipped, and equal-cost neighbours
            // are skipped too.
            if (nextCost != null && Numbers.lt(nextCost, cost)) {
                // A nil direction, as in traceback's first step, adds no bend cost. E.g. after an
                // x+ step with bend-cost 2, a y+ neighbour at cost 4 is scored 6 and an x+
                // neighbour at 4 stays 4, so min-grid-point keeps going straight.
                Object stepCost = direction != null && direction != s.first() ? Numbers.add(nextCost, bendCost) : nextCost;
                steps = steps.cons(RT.mapUniqueKeys(POINT, next, DIRECTION, s.first(), COST, stepCost));
            }
        }
        return steps;
    }
}
