/*
 * Sets up the labyrinth.grid Clojure namespace when this class is initialized. The static block
 * first fills the static fields with vars, symbols, keywords and metadata maps, then pushes
 * namespace and class loader bindings and calls load. load switches the current namespace to
 * labyrinth.grid and runs a loading step. It then runs a transaction, since that namespace is not
 * clojure.core, and gives each of the twelve grid vars its metadata map and a function object as
 * its root. All shared state lives in static fields, so initConstants must finish before load
 * reads them.
 */
package labyrinth;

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
import java.util.concurrent.Callable;

/**
 * Holds every constant the namespace load needs as a public static field, filled once by
 * initConstants from the static initializer.
 */
public class grid__init {
    /**
     * Resolved to clojure.core/in-ns; load calls its raw root to make labyrinth.grid the current
     * namespace before any var is bound.
     */
    public static Var inNsVar;
    /**
     * A Symbol held under its AFn supertype; it names the namespace passed to in-ns and is
     * compared against clojureCoreNs in load.
     */
    public static AFn labyrinthGridNs;
    public static AFn clojureCoreNs;
    /**
     * Each grid function gets four fields in this order: its Var, a line value, an arglists list
     * and a metadata map; load uses only the Var and the map.
     */
    public static Var allocSharedVar;
    /**
     * RT.keyword interns keywords, so these fields and the keys built inline inside each metadata
     * map are the same keyword instances.
     */
    public static Keyword fileKeyword;
    public static Keyword columnKeyword;
    public static Object columnValue;
    public static Keyword lineKeyword;
    public static Object allocSharedLine;
    public static Keyword arglistsKeyword;
    public static Object allocSharedArglists;
    public static AFn allocSharedMeta;
    public static Var allocLocalVar;
    public static Object allocLocalLine;
    public static Object allocLocalArglists;
    public static AFn allocLocalMeta;
    public static Var copyVar;
    public static Object copyLine;
    public static Object copyArglists;
    public static AFn copyMeta;
    public static Var isPointValidVar;
    public static Object isPointValidLine;
    public static Object isPointValidArglists;
    public static AFn isPointValidMeta;
    public static Var getPointIndexVar;
    public static Object getPointIndexLine;
    public static Object getPointIndexArglists;
    public static AFn getPointIndexMeta;
    public static Var getPointVar;
    public static Object getPointLine;
    public static Object getPointArglists;
    public static AFn getPointMeta;
    public static Var setPointVar;
    public static Object setPointLine;
    public static Object setPointArglists;
    public static AFn setPointMeta;
    public static Var getPointCostVar;
    public static Object getPointCostLine;
    public static Object getPointCostArglists;
    public static AFn getPointCostMeta;
    public static Var gridMapVar;
    public static Object gridMapLine;
    public static Object gridMapArglists;
    public static AFn gridMapMeta;
    public static Var addPathVar;
    public static Object addPathLine;
    public static Object addPathArglists;
    public static AFn addPathMeta;
    public static Var printPointVar;
    public static Object printPointLine;
    public static Object printPointArglists;
    public static AFn printPointMeta;
    /**
     * Only print-point's metadata carries this key, which marks that var private to its namespace.
     */
    public static Keyword privateKeyword;
    public static Var printVar;
    public static Object printLine;
    public static Object printArglists;
    public static AFn printMeta;

    /**
     * Runs with the namespace and loader bindings already pushed by the static block, so the in-ns
     * call below changes the thread-bound current namespace rather than a global root.
     */
    public static void load() {
        try {
            ((IFn) inNsVar.getRawRoot()).invoke(labyrinthGridNs);
            ((IFn) new grid$loading__3148__auto__()).invoke();
            // Both symbols are interned from different names, so they are never equal here and the
            // transaction always runs.
            if (!((Symbol) labyrinthGridNs).equals(clojureCoreNs)) {
                // LockingTransaction retries the callable if the transaction conflicts, so the
                // function object must tolerate being invoked more than once.
                LockingTransaction.runInTransaction((Callable) new grid$fn__47());
            }
            // Each var first receives its metadata map, then its root; the map from RT.map is a
            // persistent map, so the IPersistentMap cast holds. Example: alloc-shared gets file,
            // column, line and an arglists entry of one vector, width height depth.
            allocSharedVar.setMeta((IPersistentMap) allocSharedMeta);
            // bindRoot sets the value seen by every thread with no thread-local binding, so later
            // calls through labyrinth.grid/alloc-shared invoke this new object.
            allocSharedVar.bindRoot(new grid$alloc_shared());
            allocLocalVar.setMeta((IPersistentMap) allocLocalMeta);
            allocLocalVar.bindRoot(new grid$alloc_local());
            copyVar.setMeta((IPersistentMap) copyMeta);
            copyVar.bindRoot(new grid$copy());
            isPointValidVar.setMeta((IPersistentMap) isPointValidMeta);
            // The var name ends in a question mark, so its function class carries that character
            // in spelled-out form.
            isPointValidVar.bindRoot(new grid$is_point_valid_QMARK_());
            getPointIndexVar.setMeta((IPersistentMap) getPointIndexMeta);
            getPointIndexVar.bindRoot(new grid$get_point_index());
            getPointVar.setMeta((IPersistentMap) getPointMeta);
            getPointVar.bindRoot(new grid$get_point());
            setPointVar.setMeta((IPersistentMap) setPointMeta);
            setPointVar.bindRoot(new grid$set_point());
            getPointCostVar.setMeta((IPersistentMap) getPointCostMeta);
            getPointCostVar.bindRoot(new grid$get_point_cost());
            gridMapVar.setMeta((IPersistentMap) gridMapMeta);
            gridMapVar.bindRoot(new grid$grid_map());
            addPathVar.setMeta((IPersistentMap) addPathMeta);
            addPathVar.bindRoot(new grid$add_path());
            printPointVar.setMeta((IPersistentMap) printPointMeta);
            // print-point is bound the same way as the others; its private flag comes only from
            // the metadata set just above.
            printPointVar.bindRoot(new grid$print_point());
            printVar.setMeta((IPersistentMap) printMeta);
            printVar.bindRoot(new grid$print());
        } catch (Throwable t) {
            // Any failure, checked or not, leaves load as the original throwable with no wrapper.
            throw rethrow(t);
        }
    }

    // Builds the constants, then loads the namespace with its own class loader pushed.
    static {
        // Any throwable escaping here propagates out of class initialization unchanged, so the
        // class fails to load.
        try {
            // Must come first: load dereferences the static fields, which stay null until this
            // call fills them.
            initConstants();
            // Pushes bindings for the current namespace and the compiler loader, using this
            // class's own loader so the grid function classes resolve from the same place.
            clojure.lang.Compiler.pushNSandLoader(
                Class.forName("labyrinth.grid__init").getClassLoader());
            try {
                load();
            } finally {
                // Pops the bindings pushed just above even when load throws, so they never stay on
                // this thread's binding stack.
                Var.popThreadBindings();
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw rethrow(t), and the method
        // never returns normally.
        throw (T) thrown;
    }

    /**
     * Fills every static field in one pass. The vars are interned in labyrinth.grid and only get
     * roots later in load. Each metadata map is built afresh from inline keywords, symbols and
     * vectors.
     */
    public static void initConstants() {
        // RT.var finds or creates the named namespace and var, so this works even before
        // clojure.core/in-ns has been called for labyrinth.grid.
        inNsVar = (Var) RT.var("clojure.core", "in-ns");
        labyrinthGridNs = (AFn) Symbol.intern(null, "labyrinth.grid");
        clojureCoreNs = (AFn) Symbol.intern(null, "clojure.core");
        allocSharedVar = (Var) RT.var("labyrinth.grid", "alloc-shared");
        fileKeyword = (Keyword) RT.keyword(null, "file");
        columnKeyword = (Keyword) RT.keyword(null, "column");
        // Autoboxed to an Integer because the field is typed Object; every function's metadata
        // uses the same column value.
        columnValue = 1;
        lineKeyword = (Keyword) RT.keyword(null, "line");
        allocSharedLine = 6;
        arglistsKeyword = (Keyword) RT.keyword(null, "arglists");
        // A list holding one vector means the function has a single arity, here three parameters
        // named width, height and depth.
        allocSharedArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "width"),
                            Symbol.intern(null, "height"),
                            Symbol.intern(null, "depth"))}));
        // The resulting map has four entries, file, column, line and arglists, with file naming
        // the source path labyrinth/grid.clj relative to the classpath.
        allocSharedMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 6,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "width"),
                                        Symbol.intern(null, "height"),
                                        Symbol.intern(null, "depth"))}))))));
        allocLocalVar = (Var) RT.var("labyrinth.grid", "alloc-local");
        allocLocalLine = 18;
        allocLocalArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "width"),
                            Symbol.intern(null, "height"),
                            Symbol.intern(null, "depth"))}));
        allocLocalMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 18,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "width"),
                                        Symbol.intern(null, "height"),
                                        Symbol.intern(null, "depth"))}))))));
        // copy's single arity takes one argument, recorded in its arglists as grid.
        copyVar = (Var) RT.var("labyrinth.grid", "copy");
        copyLine = 30;
        copyArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(Symbol.intern(null, "grid"))}));
        copyMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 30,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(Symbol.intern(null, "grid"))}))))));
        isPointValidVar = (Var) RT.var("labyrinth.grid", "is-point-valid?");
        isPointValidLine = 44;
        // The second parameter is recorded as a destructuring map, so the point argument is
        // described as a map whose :x, :y and :z values become x, y and z.
        isPointValidArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "grid"),
                            RT.map(
                                Symbol.intern(null, "x"),
                                RT.keyword(null, "x"),
                                Symbol.intern(null, "y"),
                                RT.keyword(null, "y"),
                                Symbol.intern(null, "z"),
                                RT.keyword(null, "z")))}));
        isPointValidMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 44,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "grid"),
                                        RT.map(
                                            Symbol.intern(null, "x"),
                                            RT.keyword(null, "x"),
                                            Symbol.intern(null, "y"),
                                            RT.keyword(null, "y"),
                                            Symbol.intern(null, "z"),
                                            RT.keyword(null, "z")))}))))));
        getPointIndexVar = (Var) RT.var("labyrinth.grid", "get-point-index");
        getPointIndexLine = 54;
        // Same shape as is-point-valid?'s arglists: a grid followed by a point destructured by its
        // :x, :y and :z keys.
        getPointIndexArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "grid"),
                            RT.map(
                                Symbol.intern(null, "x"),
                                RT.keyword(null, "x"),
                                Symbol.intern(null, "y"),
                                RT.keyword(null, "y"),
                                Symbol.intern(null, "z"),
                                RT.keyword(null, "z")))}));
        getPointIndexMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 54,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "grid"),
                                        RT.map(
                                            Symbol.intern(null, "x"),
                                            RT.keyword(null, "x"),
                                            Symbol.intern(null, "y"),
                                            RT.keyword(null, "y"),
                                            Symbol.intern(null, "z"),
                                            RT.keyword(null, "z")))}))))));
        getPointVar = (Var) RT.var("labyrinth.grid", "get-point");
        getPointLine = 63;
        // Here the point is recorded as a plain symbol rather than a destructuring map.
        getPointArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "grid"),
                            Symbol.intern(null, "point"))}));
        getPointMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 63,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "grid"),
                                        Symbol.intern(null, "point"))}))))));
        setPointVar = (Var) RT.var("labyrinth.grid", "set-point");
        setPointLine = 71;
        // Three parameters are recorded: local-grid, point and v.
        setPointArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "local-grid"),
                            Symbol.intern(null, "point"),
                            Symbol.intern(null, "v"))}));
        setPointMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 71,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "local-grid"),
                                        Symbol.intern(null, "point"),
                                        Symbol.intern(null, "v"))}))))));
        getPointCostVar = (Var) RT.var("labyrinth.grid", "get-point-cost");
        getPointCostLine = 77;
        getPointCostArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "grid"),
                            Symbol.intern(null, "point"))}));
        getPointCostMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 77,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "grid"),
                                        Symbol.intern(null, "point"))}))))));
        gridMapVar = (Var) RT.var("labyrinth.grid", "grid-map");
        gridMapLine = 82;
        // Recorded as two parameters, grid and f.
        gridMapArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "grid"),
                            Symbol.intern(null, "f"))}));
        gridMapMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 82,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "grid"),
                                        Symbol.intern(null, "f"))}))))));
        addPathVar = (Var) RT.var("labyrinth.grid", "add-path");
        addPathLine = 86;
        // Recorded as two parameters, grid and path.
        addPathArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(
                            Symbol.intern(null, "grid"),
                            Symbol.intern(null, "path"))}));
        addPathMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 86,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(
                                        Symbol.intern(null, "grid"),
                                        Symbol.intern(null, "path"))}))))));
        printPointVar = (Var) RT.var("labyrinth.grid", "print-point");
        printPointLine = 92;
        printPointArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(Symbol.intern(null, "val"))}));
        // Held in a field like the other keywords, but the metadata map below again builds its
        // private key inline.
        privateKeyword = (Keyword) RT.keyword(null, "private");
        // The only map here with five entries, because private true is added before the usual
        // file, column, line and arglists.
        printPointMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "private"), Boolean.TRUE,
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 92,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(Symbol.intern(null, "val"))}))))));
        // Interned in labyrinth.grid, so this var is a different var from clojure.core's print
        // even though the names match.
        printVar = (Var) RT.var("labyrinth.grid", "print");
        printLine = 100;
        printArglists
            = PersistentList.create(
                Arrays.asList(
                    new Object[]{
                        RT.vector(Symbol.intern(null, "grid"))}));
        // The last metadata map built; once it is set, load has every constant it reads.
        printMeta
            = ((AFn) ((RT.map(
                        RT.keyword(null, "file"), "labyrinth/grid.clj",
                        RT.keyword(null, "column"), 1,
                        RT.keyword(null, "line"), 100,
                        RT.keyword(null, "arglists"),
                        PersistentList.create(
                            Arrays.asList(
                                new Object[]{
                                    RT.vector(Symbol.intern(null, "grid"))}))))));
    }
}
