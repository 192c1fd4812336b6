/*
 * Loads the labyrinth.router namespace once, when this class is initialised. initConstants fills
 * the numbered const__ fields, compiler thread bindings are pushed, load runs, and a finally block
 * pops the bindings. load switches to labyrinth.router and runs a loading function object and a
 * transaction. It then sets the metadata map of each of eleven vars (log, score, expand-point,
 * min-grid-point, expand, next-steps, find-cheapest-step, traceback, find-work, find-path and
 * solve) and binds a new function object as its root. From const__12 on, fields come in groups of
 * four per var: the Var, a :line value, an arglists list and the full metadata map.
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

public class router__init {
/**
 * Handle for clojure.core/in-ns; load invokes its root function with const__1.
 */
public static Var const__0;
/**
 * Symbol labyrinth.router, passed to in-ns and compared with const__2 to decide whether the
 * transaction runs.
 */
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
/**
 * const__4, const__5, const__7 and const__9 hold the :file, :column, :line and :arglists keywords.
 */
public static Keyword const__4;
public static Keyword const__5;
/**
 * Column value of 1; const__8 and const__10 hold the :line value and arglists of log.
 */
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
public static Keyword const__9;
public static Object const__10;
/**
 * Metadata map of log. None of the maps in this class contains :private, so all eleven vars are
 * public.
 */
public static AFn const__11;
/**
 * score group: Var, :line value, arglists with four parameters, metadata map.
 */
public static Var const__12;
public static Object const__13;
public static Object const__14;
public static AFn const__15;
/**
 * expand-point group, whose arglists destructure the point argument.
 */
public static Var const__16;
public static Object const__17;
public static Object const__18;
public static AFn const__19;
/**
 * min-grid-point group, recorded with two parameters a and b.
 */
public static Var const__20;
public static Object const__21;
public static Object const__22;
public static AFn const__23;
public static Var const__24;
public static Object const__25;
public static Object const__26;
public static AFn const__27;
public static Var const__28;
public static Object const__29;
public static Object const__30;
public static AFn const__31;
public static Var const__32;
public static Object const__33;
public static Object const__34;
public static AFn const__35;
public static Var const__36;
public static Object const__37;
public static Object const__38;
public static AFn const__39;
public static Var const__40;
public static Object const__41;
public static Object const__42;
public static AFn const__43;
/**
 * find-work group, recorded with a single queue parameter.
 */
public static Var const__44;
public static Object const__45;
public static Object const__46;
public static AFn const__47;
/**
 * solve group; its Var is the last one load binds.
 */
public static Var const__48;
public static Object const__49;
public static Object const__50;
public static AFn const__51;
static{
	 try {
	  initConstants();
	  // Binds the current namespace and function loader for this thread, so in-ns inside load
	  // changes only a thread-local binding until the finally block pops it.
	  clojure.lang.Compiler.pushNSandLoader(Class.forName("labyrinth.router__init").getClassLoader());

	  try {

	  // Reads the const__ fields, so it must come after initConstants; a failure here propagates
	  // out of the static initializer through rethrow.
	  load();
	  }
	  finally {
	    Var.popThreadBindings();
	   }
	  }
	 catch (Throwable t) {
	   throw rethrow(t);
	  }
	}

public static void load(){
	 try {
	  ((IFn)(const__0.getRawRoot())).invoke(const__1);
	  ((IFn)(new labyrinth.router$loading__3148__auto__())).invoke();
	  // const__1 and const__2 are symbols with different names, so this test is always true and
	  // the transaction always runs.
	  if (!(((Symbol)(const__1)).equals(const__2))) {
	    // runInTransaction runs the Callable inside a Clojure STM transaction and may retry it on
	    // conflict, so its body can execute more than once.
	    LockingTransaction.runInTransaction(((Callable)(new labyrinth.router$fn__211())));
	    }
	  // The locals only alias the const__ fields. setMeta replaces the shared Var's whole metadata
	  // map before bindRoot installs the function object, and every var below follows this same
	  // pair of calls.
	  Var logVar = const__3;
	  logVar.setMeta(((IPersistentMap)(const__11)));
	  // The metadata records log as variadic with the arglist [& _].
	  logVar.bindRoot(new labyrinth.router$log());
	  Var scoreVar = const__12;
	  scoreVar.setMeta(((IPersistentMap)(const__15)));
	  scoreVar.bindRoot(new labyrinth.router$score());
	  Var expandPointVar = const__16;
	  expandPointVar.setMeta(((IPersistentMap)(const__19)));
	  // Its recorded arglist takes the point as a map with :x, :y and :z keys.
	  expandPointVar.bindRoot(new labyrinth.router$expand_point());
	  Var minGridPointVar = const__20;
	  minGridPointVar.setMeta(((IPersistentMap)(const__23)));
	  minGridPointVar.bindRoot(new labyrinth.router$min_grid_point());
	  Var expandVar = const__24;
	  expandVar.setMeta(((IPersistentMap)(const__27)));
	  expandVar.bindRoot(new labyrinth.router$expand());
	  Var nextStepsVar = const__28;
	  nextStepsVar.setMeta(((IPersistentMap)(const__31)));
	  nextStepsVar.bindRoot(new labyrinth.router$next_steps());
	  Var findCheapestStepVar = const__32;
	  findCheapestStepVar.setMeta(((IPersistentMap)(const__35)));
	  // find-cheapest-step is recorded with local-grid, current-step and params.
	  findCheapestStepVar.bindRoot(new labyrinth.router$find_cheapest_step());
	  Var tracebackVar = const__36;
	  tracebackVar.setMeta(((IPersistentMap)(const__39)));
	  tracebackVar.bindRoot(new labyrinth.router$traceback());
	  Var findWorkVar = const__40;
	  findWorkVar.setMeta(((IPersistentMap)(const__43)));
	  findWorkVar.bindRoot(new labyrinth.router$find_work());
	  Var findPathVar = const__44;
	  findPathVar.setMeta(((IPersistentMap)(const__47)));
	  // find-path's recorded first parameter is a vector [src dst], so it takes a pair plus
	  // shared-grid and params.
	  findPathVar.bindRoot(new labyrinth.router$find_path());
	  Var solveVar = const__48;
	  solveVar.setMeta(((IPersistentMap)(const__51)));
	  // Last binding; solve is recorded with params, maze and paths-per-thread.
	  solveVar.bindRoot(new labyrinth.router$solve());
	  }
	 catch (Throwable t) {
	   throw rethrow(t);
	  }
	}

 public static void initConstants() {
	  // RT.var finds or interns the var, so this returns the same Var object that any later lookup
	  // of labyrinth.router/in-ns resolves.
	  const__0 = ((Var)(RT.var("clojure.core", "in-ns")));

	 const__1 = ((AFn)(Symbol.intern(null, "labyrinth.router")));

	 const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));

	 // Each RT.var call here interns a var in labyrinth.router before load binds its root.
	 const__3 = ((Var)(RT.var("labyrinth.router", "log")));

	 const__4 = ((Keyword)(RT.keyword(null, "file")));

	 const__5 = ((Keyword)(RT.keyword(null, "column")));

	 const__6 = 1;

	 const__7 = ((Keyword)(RT.keyword(null, "line")));

	 const__8 = 18;

	 const__9 = ((Keyword)(RT.keyword(null, "arglists")));

	 // A single arity: & followed by _, that is, any number of arguments under the name _.
	 const__10 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "_"))));

	 // Rebuilt from fresh RT.keyword calls and a new arglists list instead of const__4 to
	 // const__10. RT.keyword interns, so the keys are the same Keyword objects and the values
	 // compare equal.
	 const__11 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 18, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "&"), Symbol.intern(null, "_")))))));

	 const__12 = ((Var)(RT.var("labyrinth.router", "score")));

	 const__13 = 20;

	 const__14 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "current"), Symbol.intern(null, "next"), Symbol.intern(null, "params"))));

	 const__15 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 20, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "current"), Symbol.intern(null, "next"), Symbol.intern(null, "params")))))));

	 const__16 = ((Var)(RT.var("labyrinth.router", "expand-point")));

	 const__17 = 31;

	 // The second parameter is a map destructuring form that binds x, y and z from keys :x, :y and
	 // :z and keeps the whole map as point.
	 const__18 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), RT.map(Symbol.intern(null, "x"), RT.keyword(null, "x"), Symbol.intern(null, "y"), RT.keyword(null, "y"), Symbol.intern(null, "z"), RT.keyword(null, "z"), RT.keyword(null, "as"), Symbol.intern(null, "point")), Symbol.intern(null, "params"))));

	 const__19 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 31, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), RT.map(Symbol.intern(null, "x"), RT.keyword(null, "x"), Symbol.intern(null, "y"), RT.keyword(null, "y"), Symbol.intern(null, "z"), RT.keyword(null, "z"), RT.keyword(null, "as"), Symbol.intern(null, "point")), Symbol.intern(null, "params")))))));

	 const__20 = ((Var)(RT.var("labyrinth.router", "min-grid-point")));

	 const__21 = 64;

	 const__22 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "a"), Symbol.intern(null, "b"))));

	 const__23 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 64, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "a"), Symbol.intern(null, "b")))))));

	 const__24 = ((Var)(RT.var("labyrinth.router", "expand")));

	 const__25 = 72;

	 // expand is recorded with src, dst, local-grid-initial and params.
	 const__26 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "src"), Symbol.intern(null, "dst"), Symbol.intern(null, "local-grid-initial"), Symbol.intern(null, "params"))));

	 const__27 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 72, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "src"), Symbol.intern(null, "dst"), Symbol.intern(null, "local-grid-initial"), Symbol.intern(null, "params")))))));

	 const__28 = ((Var)(RT.var("labyrinth.router", "next-steps")));

	 const__29 = 97;

	 // next-steps is recorded with local-grid, current-step and bend-cost.
	 const__30 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "current-step"), Symbol.intern(null, "bend-cost"))));

	 const__31 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 97, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "current-step"), Symbol.intern(null, "bend-cost")))))));

	 const__32 = ((Var)(RT.var("labyrinth.router", "find-cheapest-step")));

	 const__33 = 116;

	 const__34 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "current-step"), Symbol.intern(null, "params"))));

	 const__35 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 116, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "current-step"), Symbol.intern(null, "params")))))));

	 const__36 = ((Var)(RT.var("labyrinth.router", "traceback")));

	 const__37 = 136;

	 // traceback is recorded with local-grid, dst and params.
	 const__38 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "dst"), Symbol.intern(null, "params"))));

	 const__39 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 136, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "local-grid"), Symbol.intern(null, "dst"), Symbol.intern(null, "params")))))));

	 const__40 = ((Var)(RT.var("labyrinth.router", "find-work")));

	 const__41 = 152;

	 const__42 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "queue"))));

	 const__43 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 152, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "queue")))))));

	 const__44 = ((Var)(RT.var("labyrinth.router", "find-path")));

	 const__45 = 165;

	 // The outer vector is the argument list; the inner vector [src dst] is its first parameter,
	 // destructured from a two-element sequence.
	 const__46 = PersistentList.create(Arrays.asList(RT.vector(RT.vector(Symbol.intern(null, "src"), Symbol.intern(null, "dst")), Symbol.intern(null, "shared-grid"), Symbol.intern(null, "params"))));

	 const__47 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 165, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(RT.vector(Symbol.intern(null, "src"), Symbol.intern(null, "dst")), Symbol.intern(null, "shared-grid"), Symbol.intern(null, "params")))))));

	 const__48 = ((Var)(RT.var("labyrinth.router", "solve")));

	 const__49 = 178;

	 const__50 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "params"), Symbol.intern(null, "maze"), Symbol.intern(null, "paths-per-thread"))));

	 // Same four-pair layout as every other map here: file, column 1, :line value and arglists.
	 const__51 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/router.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 178, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "params"), Symbol.intern(null, "maze"), Symbol.intern(null, "paths-per-thread")))))));

  }

 // Rethrows any throwable as is, without wrapping checked exceptions.
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	 // The unchecked cast passes a checked throwable through without wrapping. T is inferred as
	 // RuntimeException at each throw rethrow(t) call, and the method never actually returns.
	 throw (T) thrown;
  }
}
