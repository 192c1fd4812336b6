/*
 * Builds, as a macro taking form, environment and exactly one expression, code that times that
 * expression with System/nanoTime and prints the result.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.RT;
import clojure.lang.Symbol;

/** labyrinth.util/time (macro): evaluates expr once, prints "Elapsed time: <ms> ms", returns its value. */
public final class util$time extends AFunction {
    static final Symbol LET = Symbol.intern("clojure.core", "let");
    static final Symbol PRINTLN = Symbol.intern("clojure.core", "println");
    static final Symbol STR = Symbol.intern("clojure.core", "str");
    static final Symbol DIVIDE = Symbol.intern("clojure.core", "/");
    static final Symbol DOUBLE = Symbol.intern("clojure.core", "double");
    static final Symbol MINUS = Symbol.intern("clojure.core", "-");
    static final Symbol NANO_TIME = Symbol.intern("java.lang.System", "nanoTime");
    static final Symbol START = Symbol.intern(null, "start__118__auto__");
    static final Symbol RET = Symbol.intern(null, "ret__119__auto__");

    public Object invoke(Object form, Object env, Object expr) {
        Object ms = RT.list(DIVIDE, RT.list(DOUBLE, RT.list(MINUS, RT.list(NANO_TIME), START)), 1000000.0);
        // let binds start before ret, so the clock starts before expr runs and ms is read after
        // it; 1,500,000 ns prints "Elapsed time: 1.5 ms". ret is the expression's value, evaluated
        // once.
        return RT.list(LET, RT.vector(START, RT.list(NANO_TIME), RET, expr),
                       RT.list(PRINTLN, RT.list(STR, "Elapsed time: ", ms, " ms")),
                       RET);
    }
}
