/*
 * Sets up the labyrinth.main namespace when the class is initialized: the static block builds the
 * constants, binds the current namespace and loader, runs load and then pops that binding. load
 * switches into the namespace, runs its ns setup, registers it in loaded-libs inside a
 * transaction, and binds -main along with its metadata.
 */
package labyrinth;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IPersistentMap;
import clojure.lang.LockingTransaction;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Static setup for the labyrinth.main namespace: loading this class defines -main, which the
 * labyrinth.main launcher calls with the command-line arguments.
 */
public class main__init
{
  /**
   * These fields are filled by initConstants before load reads them, so that order in the static
   * block must be kept.
   */
  public static Var inNsVar;
  public static AFn labyrinthMainSym;
  public static AFn clojureCoreSym;
  public static Var mainVar;
  public static AFn mainMeta;

  public static void load()
  {
    try
    {
      ((IFn)inNsVar.getRawRoot()).invoke(labyrinthMainSym);
      new main$loading__3148__auto__().invoke();
      // Registration is skipped only for clojure.core itself; the symbol compared here is
      // labyrinth.main.
      if (!labyrinthMainSym.equals(clojureCoreSym)) {
        LockingTransaction.runInTransaction(new main$fn__262());
      }
      // Metadata is set before the root is bound; it records the source position and the single
      // variadic arglist [& args].
      mainVar.setMeta((IPersistentMap)mainMeta);
      // From here on, the var's root is a main$_main instance, which a launcher invokes with the
      // command-line arguments.
      mainVar.bindRoot(new main$_main());
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  public static void initConstants()
  {
    inNsVar = RT.var("clojure.core", "in-ns");
    labyrinthMainSym = Symbol.intern(null, "labyrinth.main");
    clojureCoreSym = Symbol.intern(null, "clojure.core");
    mainVar = RT.var("labyrinth.main", "-main");
    mainMeta = (AFn)RT.map(RT.keyword(null, "file"), "labyrinth/main.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 9, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "args")))));
  }

  static
  {
    try
    {
      initConstants();
      // pushNSandLoader binds the current namespace and the loader; the matching pop sits in the
      // finally below.
      clojure.lang.Compiler.pushNSandLoader(Class.forName("labyrinth.main__init").getClassLoader());
      try
      {
        load();
      }
      finally
      {
        Var.popThreadBindings();
      }
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  /**
   * Lets any Throwable, checked ones included, escape without a throws clause: the cast to T is
   * erased, so the original exception is thrown unchanged, and the return type exists only so
   * callers can write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
