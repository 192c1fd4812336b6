package labyrinth;

import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;

/** Calls into the namespaces as Clojure code would, for the tests. */
final class Clj {
    private Clj() {
    }

    /** Calls the var named "ns/name", after requiring its namespace. */
    static Object call(String var, Object... args) {
        Symbol name = Symbol.intern(var);
        RT.var("clojure.core", "require").invoke(Symbol.intern(name.getNamespace()));
        return ((IFn) RT.var(name.getNamespace(), name.getName()).getRawRoot()).applyTo(RT.seq(args));
    }

    static Object eval(String code) {
        return call("clojure.core/load-string", code);
    }

    static Keyword kw(String name) {
        return Keyword.intern(name);
    }

    static Object point(long x, long y, long z) {
        return call("labyrinth.coordinate/alloc", x, y, z);
    }

    static Object params(long bend, long x, long y, long z) {
        return RT.map(kw("bend-cost"), bend, kw("x-cost"), x, kw("y-cost"), y, kw("z-cost"), z);
    }

    /** What body prints to *out*. */
    static String out(Runnable body) {
        StringWriter out = new StringWriter();
        Var.pushThreadBindings(RT.map(RT.OUT, out));
        try {
            body.run();
        } finally {
            Var.popThreadBindings();
        }
        return out.toString();
    }

    /** A file holding text, for maze/read. */
    static String file(String text) {
        try {
            Path file = Files.createTempFile("maze", ".txt");
            file.toFile().deleteOnExit();
            return Files.writeString(file, text).toString();
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** The maze that maze/read makes of text, its output dropped. */
    static Object readMaze(String text) {
        Object[] maze = new Object[1];
        out(() -> maze[0] = call("labyrinth.maze/read", file(text)));
        return maze[0];
    }
}
