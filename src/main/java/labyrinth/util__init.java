/*
 * Defines the labyrinth.util namespace when this class is first initialized. The static block
 * fills the constant fields, binds the current namespace and class loader for this thread, and
 * then runs load. load switches into the namespace and gives each var its metadata and its root
 * value. Two vars, time and dosync-tracked, are then flagged as macros; n-tx starts as an atom
 * holding 0, and tries-per-tx and time-per-tx as atoms holding empty maps.
 */
package labyrinth;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.Keyword;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentArrayMap;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;
import java.util.concurrent.Callable;

public class util__init {
    /**
     * Var for clojure.core/in-ns; load calls its root with labyrinthUtilNs to make labyrinth.util
     * the current namespace.
     */
    public static Var inNsVar;
    public static AFn labyrinthUtilNs;
    public static AFn clojureCoreNs;
    public static Var strToIntVar;
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object lineValue;
    public static Keyword arglistsKeyword;
    public static Object strToIntArglists;
    public static AFn strToIntMeta;
    public static Var timeVar;
    public static Object timeLine;
    public static Object timeArglists;
    public static AFn timeMeta;
    public static Var nTxVar;
    public static Object nTxLine;
    public static AFn nTxMeta;
    /**
     * Var for clojure.core/atom, whose root load calls to build the three atoms held by n-tx,
     * tries-per-tx and time-per-tx.
     */
    public static Var atomVar;
    public static Object zeroLong;
    public static Var triesPerTxVar;
    public static Object triesPerTxLine;
    public static AFn triesPerTxMeta;
    public static Var timePerTxVar;
    public static Object timePerTxLine;
    public static AFn timePerTxMeta;
    public static Var dosyncTrackedVar;
    public static Object dosyncTrackedLine;
    public static Object dosyncTrackedArglists;
    public static AFn dosyncTrackedMeta;
    public static Var avgVar;
    public static Object avgLine;
    public static Object avgArglists;
    public static Keyword privateKeyword;
    /**
     * Unlike the other metadata maps, this one carries :private true, so avg is not public outside
     * labyrinth.util.
     */
    public static AFn avgMeta;
    public static Var printTxStatsVar;
    public static Object printTxStatsLine;
    public static Object printTxStatsArglists;
    public static AFn printTxStatsMeta;

    static {
        // initConstants runs first because load dereferences the fields it fills. pushNSandLoader
        // pushes thread bindings for the current namespace and the loader, which in-ns needs
        // before it can set the namespace. The finally pops those bindings whether load succeeds
        // or throws.
        try {
            initConstants();
            clojure.lang.Compiler.pushNSandLoader(Class.forName("labyrinth.util__init").getClassLoader());
            try {
                load();
            } finally {
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            // Any throwable, checked ones included, leaves the block unchanged; the JVM then
            // reports the failure as an initialization error of this class.
            throw rethrow(t);
        }
    }

    public static void load() {
        try {
            ((IFn)(inNsVar.getRawRoot())).invoke(labyrinthUtilNs);
            ((IFn)new util$loading__3148__auto__()).invoke();
            if (!((Symbol) labyrinthUtilNs).equals(clojureCoreNs)) {
                // runInTransaction runs util$fn__134 inside an STM transaction, which may retry it
                // on conflict; the call is skipped only when the namespace being loaded is
                // clojure.core.
                LockingTransaction.runInTransaction((Callable)new util$fn__134());
            }
            // labyrinth.util/str->int
            {
                // Metadata is set before the root value for each var, following the same pattern
                // used for every var below.
                final Var v = strToIntVar;
                {
                    final Object x = strToIntMeta;
                    {
                        v.setMeta(((IPersistentMap)(x)));
                    }
                }
                {
                    final Object x = new util$str__GT_int();
                    {
                        v.bindRoot(x);
                    }
                }
            }
            // labyrinth.util/time
            {
                final Var v = timeVar;
                {
                    final Object x = timeMeta;
                    {
                        v.setMeta(((IPersistentMap)(x)));
                    }
                }
                {
                    final Object x = new util$time();
                    {
                        v.bindRoot(x);
                    }
                }
                // Has to follow setMeta: setMeta replaces the whole metadata map and would drop
                // the :macro true entry that setMacro adds.
                timeVar.setMacro();
            }
            // labyrinth.util/n-tx
            final Var v2 = nTxVar;
            {
                final Object x = nTxMeta;
                {
                    v2.setMeta(((IPersistentMap)(x)));
                }
            }
            {
                // The root of n-tx is a fresh atom on the Long 0, so each load of the namespace
                // starts the count again from zero.
                final Object x = ((IFn)(atomVar.getRawRoot())).invoke(zeroLong);
                {
                    v2.bindRoot(x);
                }
            }
            // labyrinth.util/tries-per-tx
            final Var v3 = triesPerTxVar;
            {
                final Object x = triesPerTxMeta;
                {
                    v3.setMeta(((IPersistentMap)(x)));
                }
            }
            {
                // Like n-tx, tries-per-tx gets a new atom, here on an empty persistent map, each
                // time load runs.
                final Object x = ((IFn)(atomVar.getRawRoot())).invoke(PersistentArrayMap.EMPTY);
                {
                    v3.bindRoot(x);
                }
            }
            // labyrinth.util/time-per-tx
            final Var v4 = timePerTxVar;
            {
                final Object x = timePerTxMeta;
                {
                    v4.setMeta(((IPersistentMap)(x)));
                }
            }
            {
                // time-per-tx starts the same way as tries-per-tx, with its own separate atom on
                // an empty map.
                final Object x = ((IFn)(atomVar.getRawRoot())).invoke(PersistentArrayMap.EMPTY);
                {
                    v4.bindRoot(x);
                }
            }
            // labyrinth.util/dosync-tracked
            {
                final Var v = dosyncTrackedVar;
                {
                    final Object x = dosyncTrackedMeta;
                    {
                        v.setMeta(((IPersistentMap)(x)));
                    }
                }
                {
                    final Object x = new util$dosync_tracked();
                    {
                        v.bindRoot(x);
                    }
                }
                // As a macro, dosync-tracked receives its variadic body forms unevaluated.
                dosyncTrackedVar.setMacro();
            }
            // labyrinth.util/avg
            {
                final Var v = avgVar;
                {
                    final Object x = avgMeta;
                    {
                        v.setMeta(((IPersistentMap)(x)));
                    }
                }
                {
                    final Object x = new util$avg();
                    {
                        v.bindRoot(x);
                    }
                }
            }
            // labyrinth.util/print-tx-stats
            {
                final Var v = printTxStatsVar;
                {
                    final Object x = printTxStatsMeta;
                    {
                        v.setMeta(((IPersistentMap)(x)));
                    }
                }
                {
                    // print-tx-stats is bound last, after the three atoms it shares the namespace
                    // with already exist.
                    final Object x = new util$print_tx_stats();
                    {
                        v.bindRoot(x);
                    }
                }
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static void initConstants() {
        // RT.var looks up or interns each var by namespace and name, so every var below exists,
        // still unbound, before load gives it a root.
        inNsVar = ((Var)(RT.var("clojure.core", "in-ns")));
        labyrinthUtilNs = ((AFn)(Symbol.intern(null, "labyrinth.util")));
        clojureCoreNs = ((AFn)(Symbol.intern(null, "clojure.core")));
        strToIntVar = ((Var)(RT.var("labyrinth.util", "str->int")));
        fileKeyword = ((Keyword)(RT.keyword(null, "file")));
        columnKeyword = ((Keyword)(RT.keyword(null, "column")));
        columnValue = 1;
        lineKeyword = ((Keyword)(RT.keyword(null, "line")));
        lineValue = 4;
        arglistsKeyword = ((Keyword)(RT.keyword(null, "arglists")));
        strToIntArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "s")) })));
        // The map is rebuilt inline from fresh keywords rather than from the fields above. Its
        // :arglists entry is a list holding one vector, here [s], for a single argument.
        strToIntMeta = ((AFn)(RT.map((RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 4, (RT.keyword(null, "arglists")), (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "s")) }))))));
        timeVar = ((Var)(RT.var("labyrinth.util", "time")));
        timeLine = 11;
        timeArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "expr")) })));
        timeMeta = ((AFn)(RT.map((RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 11, (RT.keyword(null, "arglists")), (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "expr")) }))))));
        nTxVar = ((Var)(RT.var("labyrinth.util", "n-tx")));
        nTxLine = 19;
        // Has no :arglists key, because n-tx is bound to a value rather than a function.
        nTxMeta = ((AFn)(RT.map((RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 19)));
        atomVar = ((Var)(RT.var("clojure.core", "atom")));
        // The literal 0l boxes to a Long, so the n-tx atom starts as a long rather than an
        // integer.
        zeroLong = 0l;
        triesPerTxVar = ((Var)(RT.var("labyrinth.util", "tries-per-tx")));
        triesPerTxLine = 20;
        triesPerTxMeta = ((AFn)(RT.map((RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 20)));
        timePerTxVar = ((Var)(RT.var("labyrinth.util", "time-per-tx")));
        timePerTxLine = 21;
        timePerTxMeta = ((AFn)(RT.map((RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 21)));
        dosyncTrackedVar = ((Var)(RT.var("labyrinth.util", "dosync-tracked")));
        dosyncTrackedLine = 23;
        // The & symbol makes the arglist variadic: everything after it is collected into body.
        dosyncTrackedArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "body")) })));
        dosyncTrackedMeta = ((AFn)(RT.map((RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 23, (RT.keyword(null, "arglists")), (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "body")) }))))));
        avgVar = ((Var)(RT.var("labyrinth.util", "avg")));
        avgLine = 34;
        avgArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "xs")) })));
        privateKeyword = ((Keyword)(RT.keyword(null, "private")));
        // :private is the first key here; the remaining entries follow the same pattern as the
        // public vars.
        avgMeta = ((AFn)(RT.map((RT.keyword(null, "private")), Boolean.TRUE, (RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 34, (RT.keyword(null, "arglists")), (PersistentList.create(Arrays.asList(new Object[] { RT.vector(Symbol.intern(null, "xs")) }))))));
        printTxStatsVar = ((Var)(RT.var("labyrinth.util", "print-tx-stats")));
        printTxStatsLine = 37;
        // An empty vector declares that print-tx-stats takes no arguments.
        printTxStatsArglists = (PersistentList.create(Arrays.asList(new Object[] { RT.vector() })));
        printTxStatsMeta = ((AFn)(RT.map((RT.keyword(null, "file")), "labyrinth/util.clj", (RT.keyword(null, "column")), 1, (RT.keyword(null, "line")), 37, (RT.keyword(null, "arglists")), (PersistentList.create(Arrays.asList(new Object[] { RT.vector() }))))));
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call, so the unchecked cast lets any throwable
        // escape without a throws clause. The method never returns, so the callers' throw is never
        // reached; it only satisfies flow analysis.
        throw (T) thrown;
    }
}
