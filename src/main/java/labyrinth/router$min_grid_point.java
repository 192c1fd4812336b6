package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

/** labyrinth.router/min-grid-point: of two steps, the one with the lower :cost, a on a tie. */
public final class router$min_grid_point extends AFunction {
    static final Keyword COST = RT.keyword(null, "cost");

    public Object invoke(Object a, Object b) {
        return Numbers.lte(RT.get(a, COST), RT.get(b, COST)) ? a : b;
    }
}
