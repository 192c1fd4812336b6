/*
 * Computes the Euclidean distance between two points held as maps with :x, :y and :z, converting
 * each coordinate to double before subtracting.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** labyrinth.coordinate/distance: the straight-line distance between two points. */
public final class coordinate$distance extends AFunction {
    static final Keyword X = RT.keyword(null, "x");
    static final Keyword Y = RT.keyword(null, "y");
    static final Keyword Z = RT.keyword(null, "z");

    public Object invoke(Object a, Object b) {
        double dx = RT.doubleCast(RT.get(a, X)) - RT.doubleCast(RT.get(b, X));
        double dy = RT.doubleCast(RT.get(a, Y)) - RT.doubleCast(RT.get(b, Y));
        double dz = RT.doubleCast(RT.get(a, Z)) - RT.doubleCast(RT.get(b, Z));
        // For (0,0,0) and (1,2,2): dx = -1, dy = -2, dz = -2, so sqrt(1 + 4 + 4) = 3.0.
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
