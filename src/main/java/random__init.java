/*
 * Sets up a Clojure namespace named random when this class is initialized. The static initializer
 * first fills every field with symbols, keywords, vars and metadata maps, then pushes namespace
 * and class-loader thread bindings, runs load and pops the bindings. load switches to the
 * namespace and runs a loading function. Unless the namespace is clojure.core, it runs a function
 * inside a transaction. It then attaches metadata to three vars and binds their roots: rng to a
 * java.util.Random seeded with 1, and set-seed and rand-int to function objects.
 */
import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.Random;
import java.util.concurrent.Callable;

public class random__init
{
    public static AFn nsSymbol;
    public static AFn randIntMeta;
    public static Keyword arglistsKeyword;
    public static Var setSeedVar;
    public static Object setSeedLineValue;
    public static Keyword columnKeyword;
    public static Object setSeedArglists;
    public static Keyword fileKeyword;
    public static Object seedValue;
    public static Var randIntVar;
    public static Keyword lineKeyword;
    public static Var rngVar;
    public static AFn setSeedMeta;
    public static Object randIntArglists;
    public static Var inNsVar;
    public static Object lineValue;
    public static Object columnValue;
    public static AFn coreSymbol;
    public static AFn rngMeta;
    public static Object randIntLineValue;
    
    static {
        try {
            // This must run before load, because load reads these fields and they are null until
            // this call sets them.
            initConstants();
            // The thread bindings pushed here are popped in the finally block, so they do not
            // outlive initialization even when load throws.
            clojure.lang.Compiler.pushNSandLoader(Class.forName("random__init").getClassLoader());
            try {
                load();
            }
            finally {
                Var.popThreadBindings();
            }
        }
        catch (Throwable t) {
            // An exception other than an Error escaping here reaches callers wrapped in
            // ExceptionInInitializerError, and later uses of the class then fail.
            throw rethrow(t);
        }
    }
    
    public static void load() {
        try {
            ((IFn)random__init.inNsVar.getRawRoot()).invoke((Object)random__init.nsSymbol);
            ((IFn)new random$loading__3148__auto__()).invoke();
            // nsSymbol is random and coreSymbol is clojure.core, so this test is true and the
            // transaction runs.
            if (!((Symbol)random__init.nsSymbol).equals(random__init.coreSymbol)) {
                LockingTransaction.runInTransaction((Callable)new random$fn__43());
            }
            // Each var gets its metadata before its root is bound. Every map records file
            // random.clj and column 1, plus its own line: 4, 6 or 10.
            rngVar.setMeta((IPersistentMap)random__init.rngMeta);
            // The cast requires seedValue to be a Long. With seed 1, a fresh load gives the same
            // number sequence each time.
            rngVar.bindRoot(new Random((Long) seedValue));
            setSeedVar.setMeta((IPersistentMap)random__init.setSeedMeta);
            setSeedVar.bindRoot(new random$set_seed());
            randIntVar.setMeta((IPersistentMap)random__init.randIntMeta);
            randIntVar.bindRoot(new random$rand_int());
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    public static void initConstants() {
        random__init.inNsVar = (Var)RT.var("clojure.core", "in-ns");
        random__init.nsSymbol = (AFn)Symbol.intern((String)null, "random");
        random__init.coreSymbol = (AFn)Symbol.intern((String)null, "clojure.core");
        random__init.rngVar = (Var)RT.var("random", "rng");
        random__init.fileKeyword = (Keyword)RT.keyword((String)null, "file");
        random__init.columnKeyword = (Keyword)RT.keyword((String)null, "column");
        random__init.columnValue = (Object)1;
        random__init.lineKeyword = (Keyword)RT.keyword((String)null, "line");
        random__init.lineValue = (Object)4;
        // Unlike the other two maps, this one has no arglists entry.
        random__init.rngMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "file"), "random.clj", RT.keyword((String)null, "column"), random__init.columnValue, RT.keyword((String)null, "line"), random__init.lineValue });
        random__init.seedValue = (Object)1L;
        random__init.setSeedVar = (Var)RT.var("random", "set-seed");
        random__init.setSeedLineValue = (Object)6;
        random__init.arglistsKeyword = (Keyword)RT.keyword((String)null, "arglists");
        random__init.setSeedArglists = (Object)PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern((String)null, "seed") })));
        // The arglists value is a list holding one vector [seed], so one argument is declared.
        random__init.setSeedMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "file"), "random.clj", RT.keyword((String)null, "column"), random__init.columnValue, RT.keyword((String)null, "line"), random__init.setSeedLineValue, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern((String)null, "seed") }))) });
        random__init.randIntVar = (Var)RT.var("random", "rand-int");
        random__init.randIntLineValue = (Object)10;
        random__init.randIntArglists = (Object)PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern((String)null, "n") })));
        random__init.randIntMeta = (AFn)RT.map(new Object[] { RT.keyword((String)null, "file"), "random.clj", RT.keyword((String)null, "column"), random__init.columnValue, RT.keyword((String)null, "line"), random__init.randIntLineValue, RT.keyword((String)null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(new Object[] { Symbol.intern((String)null, "n") }))) });
    }
    
    // Rethrows any throwable unchecked, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is erased, the cast is not checked at run time and the original throwable
        // propagates unwrapped.
        throw (T) thrown;
    }
}
