/*
 * Sets up the namespace labyrinth.coordinate and installs its six functions (alloc, equal?,
 * distance, compare-pairs, adjacent? and step-to) into vars when the class is initialised. The
 * static block first calls initConstants, which interns the vars and symbols and builds one
 * metadata map per function. It then pushes namespace and loader thread bindings and runs load.
 * load switches to the namespace, runs the loading helper and a transaction, then gives each var
 * its metadata and a new function object as its root. Any failure is rethrown without wrapping.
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

public class coordinate__init
{
  
  /**
   * Runs once from the static block, after initConstants has filled in the fields it reads.
   */
  public static void load()
  {
    // Every step sits inside this try, so a failure in any function's setup reaches rethrow and
    // aborts the rest of the loading.
    try
    {
      ((IFn)inNsVar.getRawRoot()).invoke(labyrinthCoordinateSym);
      ((IFn)new coordinate$loading__3148__auto__()).invoke();
      // With the symbols set in initConstants the two names always differ, so the transaction
      // always runs here.
      if (!((Symbol)labyrinthCoordinateSym).equals(clojureCoreSym)) {
        LockingTransaction.runInTransaction((Callable)new coordinate$fn__26());
      }
      // Each var gets its metadata and then its root binding. Binding the root attaches the
      // function object that later callers of the var receive.
      allocVar.setMeta((IPersistentMap)allocMeta);
      allocVar.bindRoot(new coordinate$alloc());
      equalVar.setMeta((IPersistentMap)equalMeta);
      equalVar.bindRoot(new coordinate$equal_QMARK_());
      distanceVar.setMeta((IPersistentMap)distanceMeta);
      distanceVar.bindRoot(new coordinate$distance());
      comparePairsVar.setMeta((IPersistentMap)comparePairsMeta);
      comparePairsVar.bindRoot(new coordinate$compare_pairs());
      adjacentVar.setMeta((IPersistentMap)adjacentMeta);
      adjacentVar.bindRoot(new coordinate$adjacent_QMARK_());
      stepToVar.setMeta((IPersistentMap)stepToMeta);
      stepToVar.bindRoot(new coordinate$step_to());
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }
  
  /**
   * Each RT.var call interns a var in labyrinth.coordinate, so after this method all six vars
   * exist, still unbound. Each metadata map holds four entries: file, column 1, the source line,
   * and the argument lists.
   */
  public static void initConstants()
  {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    labyrinthCoordinateSym = (AFn)Symbol.intern(null, "labyrinth.coordinate");
    clojureCoreSym = (AFn)Symbol.intern(null, "clojure.core");
    allocVar = (Var)RT.var("labyrinth.coordinate", "alloc");
    fileKeyword = (Keyword)RT.keyword(null, "file");
    columnKeyword = (Keyword)RT.keyword(null, "column");
    columnNumber = Integer.valueOf(1);
    lineKeyword = (Keyword)RT.keyword(null, "line");
    allocLine = Integer.valueOf(3);
    arglistsKeyword = (Keyword)RT.keyword(null, "arglists");
    // The arglists value is a list holding a single vector, which records one arity with the three
    // parameters x, y and z.
    allocArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "x"), Symbol.intern(null, "y"), Symbol.intern(null, "z") }) }));
    allocMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "file"), "labyrinth/coordinate.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(3), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "x"), Symbol.intern(null, "y"), Symbol.intern(null, "z") }) })) });
    equalVar = (Var)RT.var("labyrinth.coordinate", "equal?");
    equalLine = Integer.valueOf(12);
    equalArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a"), Symbol.intern(null, "b") }) }));
    equalMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "file"), "labyrinth/coordinate.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(12), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a"), Symbol.intern(null, "b") }) })) });
    distanceVar = (Var)RT.var("labyrinth.coordinate", "distance");
    distanceLine = Integer.valueOf(19);
    distanceArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a"), Symbol.intern(null, "b") }) }));
    distanceMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "file"), "labyrinth/coordinate.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(19), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a"), Symbol.intern(null, "b") }) })) });
    comparePairsVar = (Var)RT.var("labyrinth.coordinate", "compare-pairs");
    comparePairsLine = Integer.valueOf(26);
    // The single arity here takes two arguments, each a two-element vector, so the metadata
    // records [[a1 b1] [a2 b2]] as the destructured form.
    comparePairsArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a1"), Symbol.intern(null, "b1") }), RT.vector(new Object[] { Symbol.intern(null, "a2"), Symbol.intern(null, "b2") }) }) }));
    comparePairsMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "file"), "labyrinth/coordinate.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(26), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a1"), Symbol.intern(null, "b1") }), RT.vector(new Object[] { Symbol.intern(null, "a2"), Symbol.intern(null, "b2") }) }) })) });
    adjacentVar = (Var)RT.var("labyrinth.coordinate", "adjacent?");
    adjacentLine = Integer.valueOf(30);
    adjacentArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a"), Symbol.intern(null, "b") }) }));
    adjacentMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "file"), "labyrinth/coordinate.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(30), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "a"), Symbol.intern(null, "b") }) })) });
    stepToVar = (Var)RT.var("labyrinth.coordinate", "step-to");
    stepToLine = Integer.valueOf(34);
    stepToArglists = PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "dir"), Symbol.intern(null, "point") }) }));
    stepToMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "file"), "labyrinth/coordinate.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(34), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "dir"), Symbol.intern(null, "point") }) })) });
  }
  
  /**
   * Every field stays null until initConstants assigns it. load reads the Var and metadata fields,
   * so the order in the static block matters.
   */
  public static Var inNsVar;
  public static AFn labyrinthCoordinateSym;
  public static AFn clojureCoreSym;
  public static Var allocVar;
  public static Keyword fileKeyword;
  public static Keyword columnKeyword;
  public static Object columnNumber;
  public static Keyword lineKeyword;
  public static Object allocLine;
  public static Keyword arglistsKeyword;
  public static Object allocArglists;
  public static AFn allocMeta;
  public static Var equalVar;
  public static Object equalLine;
  public static Object equalArglists;
  public static AFn equalMeta;
  public static Var distanceVar;
  public static Object distanceLine;
  public static Object distanceArglists;
  public static AFn distanceMeta;
  public static Var comparePairsVar;
  public static Object comparePairsLine;
  public static Object comparePairsArglists;
  public static AFn comparePairsMeta;
  public static Var adjacentVar;
  public static Object adjacentLine;
  public static Object adjacentArglists;
  public static AFn adjacentMeta;
  public static Var stepToVar;
  public static Object stepToLine;
  public static Object stepToArglists;
  public static AFn stepToMeta;
  
  /**
   * This block runs once, when the JVM initialises the class, so the namespace is set up exactly
   * once for each class loader that loads it.
   */
  static
  {
    try
    {
      // initConstants must run first because load reads every static field it assigns, and they
      // are all null until then.
      initConstants();
      // The pushed bindings use this class's own loader, so the classes that load instantiates are
      // resolved through it. This push is paired with the pop in the finally block.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("labyrinth.coordinate__init").getClassLoader());
      try
      {
        load();
      }
      finally
      {
        // The pop runs on both success and failure, so the thread's binding stack ends up as it
        // was before the push.
        Var.popThreadBindings();
      }
    }
    catch (Throwable t)
    {
      // A non-Error throwable escaping a static initializer makes the JVM fail class
      // initialisation with ExceptionInInitializerError. Any later attempt to use the class then
      // fails as well.
      throw rethrow(t);
    }
  }
  
  // Rethrows any throwable without having to declare it as checked.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // Erasure removes the cast to T, so the original throwable, checked or not, propagates
    // unchanged. The RuntimeException return type lets callers write "throw rethrow(t)", which
    // tells the compiler the statement does not complete.
    throw (T) thrown;
  }
}
