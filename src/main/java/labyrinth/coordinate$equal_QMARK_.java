/*
 * Compares two points one coordinate at a time with Clojure equivalence, stopping at the first
 * axis that differs.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Util;

/** labyrinth.coordinate/equal?: whether two points have the same x, y and z. */
public final class coordinate$equal_QMARK_ extends AFunction {
    static final Keyword X = RT.keyword(null, "x");
    static final Keyword Y = RT.keyword(null, "y");
    static final Keyword Z = RT.keyword(null, "z");

    public Object invoke(Object a, Object b) {
        // Util.equiv compares numbers by value, so 1 and 1N match; a key missing from both maps
        // compares nil with nil and counts as equal.
        return Util.equiv(RT.get(a, X), RT.get(b, X)) && Util.equiv(RT.get(a, Y), RT.get(b, Y))
            && Util.equiv(RT.get(a, Z), RT.get(b, Z)) ? Boolean.TRUE : Boolean.FALSE;
    }
}
