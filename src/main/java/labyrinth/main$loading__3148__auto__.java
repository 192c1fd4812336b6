/*
 * Performs the namespace setup for labyrinth.main: while Compiler.LOADER is bound to this class's
 * loader it refers clojure.core, then requires labyrinth.maze, labyrinth.router and
 * labyrinth.util.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/**
 * The ns form of labyrinth.main: with this class's loader bound, refers clojure.core; then
 * requires labyrinth.maze, labyrinth.router, labyrinth.util.
 */
public final class main$loading__3148__auto__ extends AFunction {
    static final Var REFER = RT.var("clojure.core", "refer");
    static final Var REQUIRE = RT.var("clojure.core", "require");

    public Object invoke() {
        // The pushed binding lasts only until the pop below, so the loader choice affects nothing
        // outside this setup.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) REFER.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            // All three are required in one call, in the listed order; a namespace already in
            // loaded-libs is not loaded again.
            return ((IFn) REQUIRE.getRawRoot()).invoke(
                Symbol.intern(null, "labyrinth.maze"),
                Symbol.intern(null, "labyrinth.router"),
                Symbol.intern(null, "labyrinth.util"));
        } finally {
            // Popping in finally undoes the push even if require throws, keeping this thread's
            // binding stack balanced.
            Var.popThreadBindings();
        }
    }
}
