package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IPersistentStack;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Util;

/** labyrinth.router/find-work: in a transaction, takes the first pair off the queue ref; nil if it is empty. */
public final class router$find_work extends AFunction {
    public Object invoke(Object queue) {
        try {
            return LockingTransaction.runInTransaction(() -> {
                Object pairs = ((Ref) queue).deref();
                if (RT.seq(pairs) == null) {
                    return null;
                }
                ((Ref) queue).set(((IPersistentStack) pairs).pop());
                return RT.first(pairs);
            });
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
    }
}
