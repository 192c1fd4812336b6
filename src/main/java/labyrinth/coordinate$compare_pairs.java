/*
 * Compares two [src dst] pairs by the straight-line distance between each pair's two points, so a
 * sort using it puts the closest pair first.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/** labyrinth.coordinate/compare-pairs: orders two [src dst] pairs by their distances. */
public final class coordinate$compare_pairs extends AFunction {
    /**
     * Its root is read at each call, so a redefinition of distance takes effect here.
     */
    static final Var DISTANCE = RT.var("labyrinth.coordinate", "distance");

    public Object invoke(Object pair1, Object pair2) {
        IFn distance = (IFn) DISTANCE.getRawRoot();
        // Negative when pair1's points are nearer together, e.g. distances 1.0 and 2.0; equal
        // distances give 0.
        return (long) Util.compare(distance.invoke(RT.nth(pair1, 0), RT.nth(pair1, 1)),
                                   distance.invoke(RT.nth(pair2, 0), RT.nth(pair2, 1)));
    }
}
