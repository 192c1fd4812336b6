/*
 * Sets the seed of the Random in random/rng's root, so later random/rand-int draws repeat from
 * that seed; returns nil.
 */
import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Random;

/** random/set-seed: reseeds the namespace's generator, rng. */
public final class random$set_seed extends AFunction {
    static final Var RNG = RT.var("random", "rng");

    public Object invoke(Object seed) {
        ((Random) RNG.getRawRoot()).setSeed(RT.longCast(seed));
        return null;
    }
}
