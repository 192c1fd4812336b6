import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Random;

/** random/rand-int: the next number from rng in [0, n). */
public final class random$rand_int extends AFunction {
    static final Var RNG = RT.var("random", "rng");

    public Object invoke(Object n) {
        return (long) ((Random) RNG.getRawRoot()).nextInt(RT.intCast(n));
    }
}
