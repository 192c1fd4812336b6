/*
 * Conjoins the labyrinth.util symbol into the ref held by *loaded-libs* using commute, which needs
 * a transaction running around the call.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

/** Adds labyrinth.util to clojure.core/*loaded-libs*, so that require does not load it again. */
public final class util$fn__134 extends AFunction {
    static final Var LOADED_LIBS = RT.var("clojure.core", "*loaded-libs*");
    static final Var COMMUTE = RT.var("clojure.core", "commute");
    static final Var CONJ = RT.var("clojure.core", "conj");

    public Object invoke() {
        // deref reads the Var's current binding of that ref.
        return ((IFn) COMMUTE.getRawRoot()).invoke(LOADED_LIBS.deref(), CONJ.getRawRoot(), Symbol.intern(null, "labyrinth.util"));
    }
}
