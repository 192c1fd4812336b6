/*
 * Averages a collection of numbers as a double.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.ISeq;
import clojure.lang.RT;

/** labyrinth.util/avg: the mean of xs, 0 for no values. */
public final class util$avg extends AFunction {
    public Object invoke(Object xs) {
        int n = RT.count(xs);
        // Empty or nil input returns the long 0 rather than dividing by zero; [1 2] gives 1.5.
        if (n == 0) {
            return 0L;
        }
        double sum = 0;
        for (ISeq s = RT.seq(xs); s != null; s = s.next()) {
            sum += RT.doubleCast(s.first());
        }
        return sum / n;
    }
}
