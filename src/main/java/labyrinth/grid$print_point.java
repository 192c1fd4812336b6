package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.grid/print-point: prints one cell in 4 columns, :empty as ".", :full as "#", a number as itself. */
public final class grid$print_point extends AFunction {
    static final Keyword EMPTY = RT.keyword(null, "empty");
    static final Keyword FULL = RT.keyword(null, "full");
    static final Var PRINT = RT.var("clojure.core", "print");

    public Object invoke(Object val) {
        Object shown = val == EMPTY ? "." : val == FULL ? "#" : val;
        return ((IFn) PRINT.getRawRoot()).invoke(String.format("%4s", shown));
    }
}
