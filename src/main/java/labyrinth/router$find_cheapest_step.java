/*
 * Chooses the next traceback step. next-steps lists the moves to cheaper neighbours with bend
 * costs added, and reduce with min-grid-point keeps the lowest :cost, the earliest in direction
 * order on ties.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.router/find-cheapest-step: the cheapest of next-steps, nil when there is none. */
public final class router$find_cheapest_step extends AFunction {
    static final Keyword BEND_COST = RT.keyword(null, "bend-cost");
    static final Var NEXT_STEPS = RT.var("labyrinth.router", "next-steps");
    static final Var MIN_GRID_POINT = RT.var("labyrinth.router", "min-grid-point");
    static final Var REDUCE = RT.var("clojure.core", "reduce");

    public Object invoke(Object localGrid, Object currentStep, Object params) {
        Object steps = ((IFn) NEXT_STEPS.getRawRoot()).invoke(localGrid, currentStep, RT.get(params, BEND_COST));
        // reduce without an initial value would call min-grid-point with no arguments on an empty
        // list, so that case returns nil instead; a single step is returned as is.
        return RT.seq(steps) == null ? null : ((IFn) REDUCE.getRawRoot()).invoke(MIN_GRID_POINT.getRawRoot(), steps);
    }
}
