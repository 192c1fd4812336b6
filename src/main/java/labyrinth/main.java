/*
 * Java entry class whose methods forward to Clojure functions in the labyrinth.main namespace.
 * Class initialization interns a private var per method, then loads that namespace so its
 * definitions bind them. Each instance method reads its var per call, falling back to Object's
 * behavior when unbound or nil; main throws instead.
 */
package labyrinth;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

public class main {

    private static final Var mainVar;
    private static final Var equalsVar;
    private static final Var toStringVar;
    private static final Var hashCodeVar;
    private static final Var cloneVar;

    static {
        mainVar = Var.internPrivate("labyrinth.main", "-main");
        equalsVar = Var.internPrivate("labyrinth.main", "-equals");
        toStringVar = Var.internPrivate("labyrinth.main", "-toString");
        hashCodeVar = Var.internPrivate("labyrinth.main", "-hashCode");
        cloneVar = Var.internPrivate("labyrinth.main", "-clone");
        // Loading runs after interning, so definitions land in the vars already held here.
        RT.var("clojure.core", "load").invoke("/labyrinth/main");
    }

    public main() {

    }

    public Object clone() throws CloneNotSupportedException {
        // Looked up on every call, so redefining the var at runtime changes behavior immediately.
        Var v = cloneVar.isBound() ? cloneVar : null;
        Object f = v != null ? v.get() : null;
        return f != null  ? ((IFn)f).invoke(this) : super.clone();
    }

    public int hashCode() {
        Var v = hashCodeVar.isBound() ? hashCodeVar : null;
        Object f = v != null ? v.get() : null;
        return f != null  ? ((Number)((IFn)f).invoke(this)).intValue() : super.hashCode();
    }

    public String toString() {
        Var v = toStringVar.isBound() ? toStringVar : null;
        Object f = v != null ? v.get() : null;
        return f != null  ? (String)((IFn)f).invoke(this) : super.toString();
    }

    public boolean equals(Object obj) {
        Var v = equalsVar.isBound() ? equalsVar : null;
        Object f = v != null ? v.get() : null;
        return f != null  ? ((Boolean)((IFn)f).invoke(this, obj)).booleanValue() : super.equals(obj);
    }

    /**
     * applyTo spreads each argument separately; an empty array yields a zero-argument call.
     */
    public static void main(String[] args) {
        Var e = mainVar.isBound() ? mainVar : null;
        Object f = e != null ? e.get() : null;
        if (f != null) {
            ((IFn)f).applyTo(RT.seq(args));
        } else {
            throw new UnsupportedOperationException("labyrinth.main/-main not defined");
        }
    }
}
