/*
 * Tests whether two points are neighbours by calling distance and checking that the result equals
 * exactly 1.0.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.coordinate/adjacent?: whether two points are exactly one unit apart. */
public final class coordinate$adjacent_QMARK_ extends AFunction {
    static final Var DISTANCE = RT.var("labyrinth.coordinate", "distance");

    public Object invoke(Object a, Object b) {
        // With whole coordinates only one axis differing by one gives 1.0: (0,0,0) and (1,0,0) are
        // adjacent, (1,1,0) gives about 1.414 and equal points give 0.
        return RT.doubleCast(((IFn) DISTANCE.getRawRoot()).invoke(a, b)) == 1.0 ? Boolean.TRUE : Boolean.FALSE;
    }
}
