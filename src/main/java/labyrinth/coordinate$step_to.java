/*
 * Moves a point one unit along one axis: the direction keyword's name picks the axis and the sign,
 * and that coordinate is replaced by its increment or decrement.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.Numbers;
import clojure.lang.RT;

/** labyrinth.coordinate/step-to: the point one unit from point in direction dir (:x+ ... :z-). */
public final class coordinate$step_to extends AFunction {
    static final Keyword X = RT.keyword(null, "x");
    static final Keyword Y = RT.keyword(null, "y");
    static final Keyword Z = RT.keyword(null, "z");

    public Object invoke(Object dir, Object point) {
        // Only the keyword's name is matched, so a namespaced :a/x+ also matches; a dir that is
        // not a keyword throws ClassCastException.
        switch (((Keyword) dir).getName()) {
            // For :x+ and {:x 2 :y 0 :z 5} the result is {:x 3 :y 0 :z 5}; any other keys of point
            // are kept.
            case "x+": return RT.assoc(point, X, Numbers.inc(RT.get(point, X)));
            case "x-": return RT.assoc(point, X, Numbers.dec(RT.get(point, X)));
            case "y+": return RT.assoc(point, Y, Numbers.inc(RT.get(point, Y)));
            case "y-": return RT.assoc(point, Y, Numbers.dec(RT.get(point, Y)));
            case "z+": return RT.assoc(point, Z, Numbers.inc(RT.get(point, Z)));
            case "z-": return RT.assoc(point, Z, Numbers.dec(RT.get(point, Z)));
            // Any other name, e.g. :w+, throws instead of returning the point unchanged.
            default: throw new IllegalArgumentException("No matching clause: " + dir);
        }
    }
}
