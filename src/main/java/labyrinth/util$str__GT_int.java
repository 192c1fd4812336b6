package labyrinth;

import clojure.lang.AFunction;

/** labyrinth.util/str->int: the long that the trimmed string denotes. */
public final class util$str__GT_int extends AFunction {
    public Object invoke(Object s) {
        return Long.parseLong(((String) s).trim());
    }
}
