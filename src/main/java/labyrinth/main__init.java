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
import java.util.concurrent.Callable;

/**
 * Static setup for the labyrinth.main namespace: loading this class defines -main, which the
 * labyrinth.main launcher calls with the command-line arguments.
 */
public class main__init
{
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
      ((IFn)new main$loading__3148__auto__()).invoke();
      if (!((Symbol)labyrinthMainSym).equals(clojureCoreSym)) {
        LockingTransaction.runInTransaction((Callable)new main$fn__262());
      }
      mainVar.setMeta((IPersistentMap)mainMeta);
      mainVar.bindRoot(new main$_main());
    }
    catch (Throwable t)
    {
      throw rethrow(t);
    }
  }

  public static void initConstants()
  {
    inNsVar = (Var)RT.var("clojure.core", "in-ns");
    labyrinthMainSym = (AFn)Symbol.intern(null, "labyrinth.main");
    clojureCoreSym = (AFn)Symbol.intern(null, "clojure.core");
    mainVar = (Var)RT.var("labyrinth.main", "-main");
    mainMeta = (AFn)RT.map(new Object[] { RT.keyword(null, "file"), "labyrinth/main.clj", RT.keyword(null, "column"), Integer.valueOf(1), RT.keyword(null, "line"), Integer.valueOf(9), RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(new Object[] { RT.vector(new Object[] { Symbol.intern(null, "&"), Symbol.intern(null, "args") }) })) });
  }

  static
  {
    try
    {
      initConstants();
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

  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
