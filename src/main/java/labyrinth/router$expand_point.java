/*
 * Relaxes the six axis neighbours of one point during the wave expansion in router/expand. A
 * neighbour inside the grid that holds :empty or a number gets the score of stepping there, but
 * only when it is :empty or that score is lower than what it holds; every other cell is left
 * alone. The changed neighbours are returned in direction order, together with the grid, so the
 * caller can queue them.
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
 * labyrinth.router/expand-point: gives each valid neighbour of point that is :empty, or costs more
 * than its score, that score. Returns [local-grid updated-neighbours].
 */
public final class router$expand_point extends AFunction {
    static final Keyword EMPTY = RT.keyword(null, "empty");
    static final Object DIRECTIONS = RT.vector(RT.keyword(null, "x+"), RT.keyword(null, "x-"), RT.keyword(null, "y+"),
                                               RT.keyword(null, "y-"), RT.keyword(null, "z+"), RT.keyword(null, "z-"));
    static final Var STEP_TO = RT.var("labyrinth.coordinate", "step-to");
    static final Var IS_POINT_VALID = RT.var("labyrinth.grid", "is-point-valid?");
    static final Var GET_POINT = RT.var("labyrinth.grid", "get-point");
    static final Var SET_POINT = RT.var("labyrinth.grid", "set-point");
    static final Var SCORE = RT.var("labyrinth.router", "score");

    public Object invoke(Object localGrid, Object point, Object params) {
        IPersistentVector updated = PersistentVector.EMPTY;
        for (ISeq s = RT.seq(DIRECTIONS); s != null; s = s.next()) {
            Object next = ((IFn) STEP_TO.getRawRoot()).invoke(s.first(), point);
            if (!RT.booleanCast(((IFn) IS_POINT_VALID.getRawRoot()).invoke(localGrid, next))) {
                continue;
            }
            Object v = ((IFn) GET_POINT.getRawRoot()).invoke(localGrid, next);
            // Cells holding anything but :empty or a number are never entered; the identity test
            // works because keywords are interned.
            if (v != EMPTY && !(v instanceof Number)) {
                continue;
            }
            Object score = ((IFn) SCORE.getRawRoot()).invoke(localGrid, point, next, params);
            // E.g. with point at cost 3 and x-cost 1, an x neighbour holding 7 drops to 4 and is
            // requeued; one already holding 4 is not.
            if (v == EMPTY || Numbers.gt(v, score)) {
                localGrid = ((IFn) SET_POINT.getRawRoot()).invoke(localGrid, next, score);
                updated = updated.cons(next);
            }
        }
        return RT.vector(localGrid, updated);
    }
}
