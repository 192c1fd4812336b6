/*
 * Routes a single source-destination pair against the shared grid and records statistics for the
 * attempt. A transaction number comes from the n-tx atom. Inside the transaction the code counts
 * the try, copies the shared grid into a local one, expands the wave from src and traces back from
 * dst. When a path results, it lays that path in the shared grid, so the copy and the write commit
 * together. After the commit the elapsed milliseconds go under the same number.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Util;
import clojure.lang.Var;

/**
 * labyrinth.router/find-path: routes one [src dst] pair in one transaction, the expansion of
 * util/dosync-tracked: copies the shared grid, expands, traces back and lays the path in the shared
 * grid. Returns the path, or nil when there is no route.
 */
public final class router$find_path extends AFunction {
    static final Var N_TX = RT.var("labyrinth.util", "n-tx");
    static final Var TRIES_PER_TX = RT.var("labyrinth.util", "tries-per-tx");
    static final Var TIME_PER_TX = RT.var("labyrinth.util", "time-per-tx");
    static final Var COPY = RT.var("labyrinth.grid", "copy");
    static final Var ADD_PATH = RT.var("labyrinth.grid", "add-path");
    static final Var EXPAND = RT.var("labyrinth.router", "expand");
    static final Var TRACEBACK = RT.var("labyrinth.router", "traceback");
    static final Var SWAP = RT.var("clojure.core", "swap!");
    static final Var INC = RT.var("clojure.core", "inc");
    static final Var UPDATE = RT.var("clojure.core", "update");
    static final Var FNIL = RT.var("clojure.core", "fnil");
    static final Var ASSOC = RT.var("clojure.core", "assoc");

    public Object invoke(Object pair, Object sharedGrid, Object params) {
        Object src = RT.nth(pair, 0), dst = RT.nth(pair, 1);
        IFn swap = (IFn) SWAP.getRawRoot();
        // swap! returns the new count, so the first call gets 1 and each later pair gets a fresh
        // number.
        Object tx = swap.invoke(N_TX.getRawRoot(), INC.getRawRoot());
        long start = System.nanoTime();
        Object ret;
        try {
            ret = LockingTransaction.runInTransaction(() -> {
                // Counting runs inside the transaction so each retry adds one; the atom is not
                // rolled back, so three tries leave 3 under tx. fnil treats a missing entry as 0.
                swap.invoke(TRIES_PER_TX.getRawRoot(), UPDATE.getRawRoot(), tx, ((IFn) FNIL.getRawRoot()).invoke(INC.getRawRoot(), 0L));
                // Copying inside the transaction gives each retry a fresh local grid that reflects
                // paths already committed by other workers.
                Object localGrid = ((IFn) COPY.getRawRoot()).invoke(sharedGrid);
                Object expanded = ((IFn) EXPAND.getRawRoot()).invoke(src, dst, localGrid, params);
                Object path = expanded == null ? null : ((IFn) TRACEBACK.getRawRoot()).invoke(expanded, dst, params);
                if (path != null) {
                    ((IFn) ADD_PATH.getRawRoot()).invoke(sharedGrid, path);
                }
                return path;
            });
        } catch (Exception e) {
            throw Util.sneakyThrow(e);
        }
        // The time covers every retry of the transaction; 2,500,000 ns becomes 2.5 ms.
        swap.invoke(TIME_PER_TX.getRawRoot(), ASSOC.getRawRoot(), tx, (System.nanoTime() - start) / 1000000.0);
        return ret;
    }
}
