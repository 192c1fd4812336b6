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
 * Loads the labyrinth.maze namespace when this class is initialised. Every var is interned first,
 * and then each one gets its metadata and its root function.
 */
public class maze__init {
public static Var const__0;
public static AFn const__1;
public static AFn const__2;
public static Var const__3;
public static Keyword const__4;
public static Keyword const__5;
public static Object const__6;
public static Keyword const__7;
public static Object const__8;
public static Keyword const__9;
public static Object const__10;
public static AFn const__11;
public static Var const__12;
public static Object const__13;
public static Object const__14;
public static Keyword const__15;
public static AFn const__16;
public static Var const__17;
public static Object const__18;
public static Object const__19;
public static AFn const__20;
public static Var const__21;
public static Object const__22;
public static Object const__23;
public static AFn const__24;
public static Var const__25;
public static Object const__26;
public static Object const__27;
public static AFn const__28;
public static Var const__29;
public static Object const__30;
public static Object const__31;
public static AFn const__32;
static{
	 try {
	  // Must run before load, because load reads the const fields and they would still be null
	  // without it.
	  __init0();
	  // Pushes thread bindings for the namespace and class loader used while load runs. Each push
	  // needs the matching pop in the finally below.
	  clojure.lang.Compiler.pushNSandLoader(Class.forName("labyrinth.maze__init").getClassLoader());

	  try {

	  load();
	  }
	  finally {
	    // Runs even when load throws, so the bindings pushed above never outlive initialisation.
	    Var.popThreadBindings();
	   }
	  }
	 catch (Throwable t) {
	   // A non-Error throwable escaping a static initialiser reaches callers wrapped in
	   // ExceptionInInitializerError.
	   throw rethrow(t);
	  }
	}

public static void load(){
	 try {
	  ((IFn)(const__0.getRawRoot())).invoke(const__1);
	  ((IFn)(new labyrinth.maze$loading__3148__auto__())).invoke();
	  // Both symbols are fixed constants that never match, so this transaction always runs for
	  // labyrinth.maze.
	  if (!(((Symbol)(const__1)).equals(const__2))) {
	    LockingTransaction.runInTransaction(((Callable)(new labyrinth.maze$fn__151())));
	    }
	  Var allocVar = const__3;
	  // Metadata is set before the root is bound. setMeta replaces the var's whole metadata map
	  // rather than merging into it.
	  allocVar.setMeta(((IPersistentMap)(const__11)));
	  allocVar.bindRoot(new labyrinth.maze$alloc());
	  Var readInputFileVar = const__12;
	  readInputFileVar.setMeta(((IPersistentMap)(const__16)));
	  readInputFileVar.bindRoot(new labyrinth.maze$read_input_file());
	  Var toListVar = const__17;
	  toListVar.setMeta(((IPersistentMap)(const__20)));
	  toListVar.bindRoot(new labyrinth.maze$to_list());
	  Var readVar = const__21;
	  readVar.setMeta(((IPersistentMap)(const__24)));
	  readVar.bindRoot(new labyrinth.maze$read());
	  Var checkPathVar = const__25;
	  checkPathVar.setMeta(((IPersistentMap)(const__28)));
	  checkPathVar.bindRoot(new labyrinth.maze$check_path());
	  Var checkPathsVar = const__29;
	  checkPathsVar.setMeta(((IPersistentMap)(const__32)));
	  checkPathsVar.bindRoot(new labyrinth.maze$check_paths());
	  }
	 catch (Throwable t) {
	   throw rethrow(t);
	  }
	}

 /**
  * Interns every var, keyword and symbol once, so load only reads fields. RT.var creates the var
  * and its namespace if they are absent, and returns the same var on later calls.
  */
 public static void __init0() {
	  const__0 = ((Var)(RT.var("clojure.core", "in-ns")));

	 const__1 = ((AFn)(Symbol.intern(null, "labyrinth.maze")));

	 const__2 = ((AFn)(Symbol.intern(null, "clojure.core")));

	 const__3 = ((Var)(RT.var("labyrinth.maze", "alloc")));

	 const__4 = ((Keyword)(RT.keyword(null, "file")));

	 const__5 = ((Keyword)(RT.keyword(null, "column")));

	 const__6 = 1;

	 const__7 = ((Keyword)(RT.keyword(null, "line")));

	 const__8 = 7;

	 const__9 = ((Keyword)(RT.keyword(null, "arglists")));

	 const__10 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "grid"), Symbol.intern(null, "work-queue"), Symbol.intern(null, "walls"), Symbol.intern(null, "srcs"), Symbol.intern(null, "dsts"))));

	 const__11 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/maze.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 7, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "grid"), Symbol.intern(null, "work-queue"), Symbol.intern(null, "walls"), Symbol.intern(null, "srcs"), Symbol.intern(null, "dsts")))))));

	 const__12 = ((Var)(RT.var("labyrinth.maze", "read-input-file")));

	 const__13 = 19;

	 const__14 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "input-file-name"))));

	 const__15 = ((Keyword)(RT.keyword(null, "private")));

	 // The private flag makes the compiler reject references to read-input-file from other
	 // namespaces. to-list and check-path carry the same flag, while alloc, read and check-paths
	 // stay public.
	 const__16 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"), "labyrinth/maze.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 19, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "input-file-name")))))));

	 const__17 = ((Var)(RT.var("labyrinth.maze", "to-list")));

	 const__18 = 61;

	 const__19 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "seq"))));

	 const__20 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"), "labyrinth/maze.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 61, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "seq")))))));

	 const__21 = ((Var)(RT.var("labyrinth.maze", "read")));

	 const__22 = 64;

	 const__23 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "input-file-name"))));

	 const__24 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/maze.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 64, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "input-file-name")))))));

	 const__25 = ((Var)(RT.var("labyrinth.maze", "check-path")));

	 const__26 = 82;

	 const__27 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "test-grid"), Symbol.intern(null, "i"), Symbol.intern(null, "path"), Symbol.intern(null, "errors"))));

	 const__28 = ((AFn)(RT.map(RT.keyword(null, "private"), Boolean.TRUE, RT.keyword(null, "file"), "labyrinth/maze.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 82, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "test-grid"), Symbol.intern(null, "i"), Symbol.intern(null, "path"), Symbol.intern(null, "errors")))))));

	 const__29 = ((Var)(RT.var("labyrinth.maze", "check-paths")));

	 const__30 = 127;

	 const__31 = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "maze"), Symbol.intern(null, "paths"), Symbol.intern(null, "print?"))));

	 const__32 = ((AFn)(RT.map(RT.keyword(null, "file"), "labyrinth/maze.clj", RT.keyword(null, "column"), 1, RT.keyword(null, "line"), 127, RT.keyword(null, "arglists"), PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "maze"), Symbol.intern(null, "paths"), Symbol.intern(null, "print?")))))));

  }

 // Rethrows any throwable as is, without wrapping checked exceptions.
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	 throw (T) thrown;
  }
}
