/*
 * Expands a macro call into code that numbers a transaction, times it and counts its tries. The
 * form and environment are the two required arguments, and the body forms arrive as the rest.
 * doInvoke therefore receives the body as a seq to splice into dosync. The let names use fixed
 * symbols ending in __auto__.
 */
package labyrinth;

import clojure.lang.ISeq;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Symbol;

/**
 * labyrinth.util/dosync-tracked (macro): takes a transaction number from n-tx, runs body in
 * dosync counting every try under that number in tries-per-tx, and once it has committed puts the
 * elapsed ms under the number in time-per-tx. The expansion returns body's value.
 */
public final class util$dosync_tracked extends RestFn {
    static final Symbol LET = Symbol.intern("clojure.core", "let");
    static final Symbol DOSYNC = Symbol.intern("clojure.core", "dosync");
    static final Symbol SWAP = Symbol.intern("clojure.core", "swap!");
    static final Symbol INC = Symbol.intern("clojure.core", "inc");
    static final Symbol UPDATE = Symbol.intern("clojure.core", "update");
    static final Symbol FNIL = Symbol.intern("clojure.core", "fnil");
    static final Symbol ASSOC = Symbol.intern("clojure.core", "assoc");
    static final Symbol DIVIDE = Symbol.intern("clojure.core", "/");
    static final Symbol DOUBLE = Symbol.intern("clojure.core", "double");
    static final Symbol MINUS = Symbol.intern("clojure.core", "-");
    static final Symbol NANO_TIME = Symbol.intern("java.lang.System", "nanoTime");
    static final Symbol N_TX = Symbol.intern("labyrinth.util", "n-tx");
    static final Symbol TRIES_PER_TX = Symbol.intern("labyrinth.util", "tries-per-tx");
    static final Symbol TIME_PER_TX = Symbol.intern("labyrinth.util", "time-per-tx");
    static final Symbol TX = Symbol.intern(null, "tx__128__auto__");
    static final Symbol START = Symbol.intern(null, "start__129__auto__");
    static final Symbol RET = Symbol.intern(null, "ret__130__auto__");

    public int getRequiredArity() {
        return 2;
    }

    protected Object doInvoke(Object form, Object env, Object body) {
        // This swap! is placed first inside dosync, so every retry of the body runs it and adds
        // one under tx.
        Object countTry = RT.list(SWAP, TRIES_PER_TX, UPDATE, TX, RT.list(FNIL, INC, 0L));
        Object ms = RT.list(DIVIDE, RT.list(DOUBLE, RT.list(MINUS, RT.list(NANO_TIME), START)), 1000000.0);
        // Generated shape: (let [tx (swap! n-tx inc) start (System/nanoTime) ret (dosync count-try
        // body...)] (swap! time-per-tx assoc tx ms) ret). ms is computed after dosync returns,
        // e.g. 1,200,000 ns is 1.2 ms.
        return RT.list(LET, RT.vector(TX, RT.list(SWAP, N_TX, INC),
                                      START, RT.list(NANO_TIME),
                                      RET, RT.listStar(DOSYNC, countTry, (ISeq) body)),
                       RT.list(SWAP, TIME_PER_TX, ASSOC, TX, ms),
                       RET);
    }
}
