/*
 * Performs the namespace setup for labyrinth.maze: with Compiler.LOADER bound to this class's
 * loader it refers clojure.core, then requires labyrinth.coordinate, labyrinth.grid,
 * labyrinth.util and random.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of labyrinth.maze: with this class's loader bound, refers clojure.core; then
 * requires labyrinth.coordinate, labyrinth.grid, labyrinth.util, random.
 */
public final class maze$loading__3148__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // The binding applies only to this thread and only until the pop in the finally block.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            // The four namespaces are required in one call, in the listed order; any already
            // recorded in loaded-libs is skipped.
            return ((IFn) REQUIRE.getRawRoot()).invoke(
                Symbol.intern(null, "labyrinth.coordinate"),
                Symbol.intern(null, "labyrinth.grid"),
                Symbol.intern(null, "labyrinth.util"),
                Symbol.intern(null, "random"));
        } finally {
            // Runs even when refer or require throws, so the pushed binding never outlives this
            // call.
            Var.popThreadBindings();
        }
    }
}
