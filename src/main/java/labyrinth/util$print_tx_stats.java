/*
 * Prints three lines from the counters that dosync-tracked and find-path fill: the number handed
 * out by n-tx, then the averages of the per-transaction tries and milliseconds.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

/** labyrinth.util/print-tx-stats: prints the number of transactions and their average tries and time. */
public final class util$print_tx_stats extends AFunction {
    static final Var N_TX = RT.var("labyrinth.util", "n-tx");
    static final Var TRIES_PER_TX = RT.var("labyrinth.util", "tries-per-tx");
    static final Var TIME_PER_TX = RT.var("labyrinth.util", "time-per-tx");
    static final Var AVG = RT.var("labyrinth.util", "avg");
    static final Var PRINTLN = RT.var("clojure.core", "println");

    public Object invoke() {
        IFn println = (IFn) PRINTLN.getRawRoot();
        IFn avg = (IFn) AVG.getRawRoot();
        println.invoke("Transactions:", ((IDeref) N_TX.getRawRoot()).deref());
        // vals of an empty map is nil, which avg turns into 0, so with no transactions both
        // averages print 0.
        println.invoke("Average tries per transaction:", avg.invoke(RT.vals(((IDeref) TRIES_PER_TX.getRawRoot()).deref())));
        return println.invoke("Average time per transaction:", avg.invoke(RT.vals(((IDeref) TIME_PER_TX.getRawRoot()).deref())), "ms");
    }
}
