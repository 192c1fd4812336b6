/*
 * Tests labyrinth.util: the time macro evaluates its body once and prints the elapsed
 * milliseconds, dosync-tracked counts transactions and their tries in n-tx, tries-per-tx and
 * time-per-tx, and avg takes a mean. deref requires the namespace, then reads a var's root as a
 * derefable reference.
 */
package labyrinth;

import static labyrinth.Clj.call;
import static labyrinth.Clj.eval;
import static labyrinth.Clj.out;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import clojure.lang.IDeref;
import clojure.lang.RT;
import clojure.lang.Symbol;

import org.junit.jupiter.api.Test;

class UtilTest {
    static Object deref(String var) {
        call("clojure.core/require", Symbol.intern("labyrinth.util"));
        return ((IDeref) RT.var("labyrinth.util", var).getRawRoot()).deref();
    }

    @Test
    void timeReturnsItsValueOnceAndPrintsTheElapsedTime() {
        Object[] value = new Object[1];
        String printed = out(() -> value[0] = eval("(require 'labyrinth.util) (let [n (atom 0)] [(labyrinth.util/time (swap! n inc)) @n])"));
        // [1 1] shows that time returned the body's value and swapped the atom only once; the
        // pattern also admits a small value printed in E notation.
        assertEquals(RT.vector(1L, 1L), value[0]);
        assertTrue(printed.matches("Elapsed time: \\d+\\.\\d+(E-\\d+)? ms\n"), printed);
    }

    @Test
    void dosyncTrackedCountsATransactionAndItsTries() {
        long before = (Long) deref("n-tx");
        // The first try is forced to retry: another thread changes the ref that the body then reads.
        Object value = eval("(require 'labyrinth.util) (let [r (ref 0) first? (atom true)]"
            + "  (labyrinth.util/dosync-tracked"
            + "    (when (compare-and-set! first? true false)"
            + "      (doto (Thread. #(dosync (alter r inc))) .start .join))"
            + "    (alter r inc)))");
        assertEquals(2L, value);
        // The counters are global, so the test starts from n-tx before the call; this transaction
        // gets the next number, which keys both maps.
        long tx = before + 1;
        assertEquals(tx, deref("n-tx"));
        assertEquals(2L, RT.get(deref("tries-per-tx"), tx));
        assertTrue(RT.get(deref("time-per-tx"), tx) instanceof Double);
        assertTrue(out(() -> call("labyrinth.util/print-tx-stats")).startsWith("Transactions: " + tx + "\n"));
    }

    @Test
    void avgIsTheMeanAndZeroForNoValues() {
        assertEquals(1.5, call("labyrinth.util/avg", RT.vector(1L, 2L)));
        // An empty vector gives the long 0, not 0.0.
        assertEquals(0L, call("labyrinth.util/avg", RT.vector()));
    }
}
