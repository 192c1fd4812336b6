package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** labyrinth.coordinate/alloc: the point {:x x :y y :z z}. */
public final class coordinate$alloc extends AFunction {
    static final Keyword X = RT.keyword(null, "x");
    static final Keyword Y = RT.keyword(null, "y");
    static final Keyword Z = RT.keyword(null, "z");

    public Object invoke(Object x, Object y, Object z) {
        return RT.mapUniqueKeys(X, x, Y, y, Z, z);
    }
}
