/*
 * Loads the labyrinth.maze namespace once, when this class is initialised. The static block first
 * fills the static fields with interned symbols, keywords, Var handles and metadata maps. It then
 * pushes compiler thread bindings, runs load, and pops those bindings again even if load throws.
 * load switches the current namespace and runs two setup function objects. After that it gives
 * each of the six vars alloc, read-input-file, to-list, read, check-path and check-paths its
 * metadata map and a root function object.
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

public class maze__init {
/**
 * Handle for clojure.core/in-ns; load calls its root function to make labyrinth.maze the current
 * namespace.
 */
public static Var inNsVar;
/**
 * Namespace symbol used both as the argument to in-ns and as one side of the clojure.core
 * comparison in load.
 */
public static AFn labyrinthMazeNs;
public static AFn clojureCoreNs;
public static Var allocVar;
public static Keyword fileKeyword;
public static Keyword columnKeyword;
/**
 * Shared :column value of 1, reused in all six metadata maps.
 */
public static Object columnValue;
public static Keyword lineKeyword;
/**
 * Stored under :line in allocMeta; each later *Line field plays the same role for its own var.
 */
public static Object allocLine;
public static Keyword arglistsKeyword;
/**
 * A list holding one argument vector, so alloc is recorded with a single arity of five parameters.
 */
public static Object allocArglists;
public static AFn allocMeta;
public static Var readInputFileVar;
public static Object readInputFileLine;
public static Object readInputFileArglists;
/**
 * Added with true only to the maps of read-input-file, to-list and check-path, so those three vars
 * are marked private while alloc, read and check-paths stay public.
 */
public static Keyword privateKeyword;
public static AFn readInputFileMeta;
public static Var toListVar;
public static Object toListLine;
public static Object toListArglists;
public static AFn toListMeta;
public static Var readVar;
public static Object readLine;
public static Object readArglists;
public static AFn readMeta;
public static Var checkPathVar;
public static Object checkPathLine;
public static Object checkPathArglists;
public static AFn checkPathMeta;
public static Var checkPathsVar;
public static Object checkPathsLine;
public static Object checkPathsArglists;
public static AFn checkPathsMeta;
static{
	 try {
	  // Must run before load, because load reads these fields and they would still be null
	  // without it.
	  initConstants();
	  // Binds the current namespace and the function loader for this thread, so the in-ns call
	  // inside load changes a thread-local binding; the matching pop below is required.
	  clojure.lang.Compiler.pushNSandLoader(Class.forName("labyrinth.maze__init").getClassLoader());

	  try {

	  load();
	  }
	  finally {
	    // Runs even when load throws, so the pushed bindings never stay on the thread that
	    // triggered class initialisation.
	    Var.popThreadBindings();
	   }
	  }
	 catch (Throwable t) {
	   // A non-Error throwable escaping a static initializer reaches the caller wrapped in
	   // ExceptionInInitializerError, and the class is then unusable in this loader.
	   throw rethrow(t);
	  }
	}

public static void load(){
	 try {
	  ((IFn) inNsVar.getRawRoot()).invoke(labyrinthMazeNs);
	  // Runs after in-ns, so it executes with labyrinth.maze as the current namespace.
	  new maze$loading__3148__auto__().invoke();
	  // The two symbols have different names, so this test is always true here and the transaction
	  // always runs.
	  if (!labyrinthMazeNs.equals(clojureCoreNs)) {
	    LockingTransaction.runInTransaction(new maze$fn__151());
	    }
	  // setMeta replaces the var's whole metadata map, which is how the :private flag and arglists
	  // in the prepared map take effect; each var below follows the same setMeta then bindRoot
	  // pair.
	  allocVar.setMeta((IPersistentMap) allocMeta);
	  // bindRoot installs a new function object as the root value that callers resolving this var
	  // will use.
	  allocVar.bindRoot(new maze$alloc());
	  readInputFileVar.setMeta((IPersistentMap) readInputFileMeta);
	  readInputFileVar.bindRoot(new maze$read_input_file());
	  toListVar.setMeta((IPersistentMap) toListMeta);
	  toListVar.bindRoot(new maze$to_list());
	  readVar.setMeta((IPersistentMap) readMeta);
	  readVar.bindRoot(new maze$read());
	  checkPathVar.setMeta((IPersistentMap) checkPathMeta);
	  checkPathVar.bindRoot(new maze$check_path());
	  checkPathsVar.setMeta((IPersistentMap) checkPathsMeta);
	  checkPathsVar.bindRoot(new maze$check_paths());
	  }
	 catch (Throwable t) {
	   throw rethrow(t);
	  }
	}

 public static void initConstants() {
	  // RT.var finds or interns the var, so every later lookup of the same name returns this same
	  // Var object that load binds.
	  inNsVar = RT.var("clojure.core", "in-ns");

	 labyrinthMazeNs = Symbol.intern(null, "labyrinth.maze");

	 clojureCoreNs = Symbol.intern(null, "clojure.core");

	 allocVar = RT.var("labyrinth.maze", "alloc");

	 fileKeyword = RT.keyword(null, "file");

	 columnKeyword = RT.keyword(null, "column");

	 columnValue = 1;

	 lineKeyword = RT.keyword(null, "line");

	 allocLine = 7;

	 arglistsKeyword = RT.keyword(null, "arglists");

	 // Arglists are lists of argument vectors, one per arity; every var in this class has exactly
	 // one.
	 allocArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "grid"), Symbol.intern(null, "work-queue"), Symbol.intern(null, "walls"), Symbol.intern(null, "srcs"), Symbol.intern(null, "dsts"))));

	 // RT.map takes alternating keys and values; this map has four pairs and no :private entry.
	 allocMeta = (AFn) RT.map(fileKeyword, "labyrinth/maze.clj", columnKeyword, columnValue, lineKeyword, allocLine, arglistsKeyword, allocArglists);

	 readInputFileVar = RT.var("labyrinth.maze", "read-input-file");

	 readInputFileLine = 19;

	 readInputFileArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "input-file-name"))));

	 privateKeyword = RT.keyword(null, "private");

	 // Same layout as allocMeta, with :private true added as the first pair.
	 readInputFileMeta = (AFn) RT.map(privateKeyword, Boolean.TRUE, fileKeyword, "labyrinth/maze.clj", columnKeyword, columnValue, lineKeyword, readInputFileLine, arglistsKeyword, readInputFileArglists);

	 toListVar = RT.var("labyrinth.maze", "to-list");

	 toListLine = 61;

	 toListArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "seq"))));

	 toListMeta = (AFn) RT.map(privateKeyword, Boolean.TRUE, fileKeyword, "labyrinth/maze.clj", columnKeyword, columnValue, lineKeyword, toListLine, arglistsKeyword, toListArglists);

	 readVar = RT.var("labyrinth.maze", "read");

	 readLine = 64;

	 readArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "input-file-name"))));

	 readMeta = (AFn) RT.map(fileKeyword, "labyrinth/maze.clj", columnKeyword, columnValue, lineKeyword, readLine, arglistsKeyword, readArglists);

	 checkPathVar = RT.var("labyrinth.maze", "check-path");

	 checkPathLine = 82;

	 checkPathArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "test-grid"), Symbol.intern(null, "i"), Symbol.intern(null, "path"), Symbol.intern(null, "errors"))));

	 checkPathMeta = (AFn) RT.map(privateKeyword, Boolean.TRUE, fileKeyword, "labyrinth/maze.clj", columnKeyword, columnValue, lineKeyword, checkPathLine, arglistsKeyword, checkPathArglists);

	 checkPathsVar = RT.var("labyrinth.maze", "check-paths");

	 checkPathsLine = 127;

	 checkPathsArglists = PersistentList.create(Arrays.asList(RT.vector(Symbol.intern(null, "maze"), Symbol.intern(null, "paths"), Symbol.intern(null, "print?"))));

	 checkPathsMeta = (AFn) RT.map(fileKeyword, "labyrinth/maze.clj", columnKeyword, columnValue, lineKeyword, checkPathsLine, arglistsKeyword, checkPathsArglists);

  }

 // Rethrows any throwable as is, without wrapping checked exceptions.
 private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
	 // The unchecked cast lets a checked throwable leave a method that declares none. T is
	 // inferred as RuntimeException at the call sites, and the declared return type lets callers
	 // write throw rethrow(t), although nothing is ever returned.
	 throw (T) thrown;
  }
}
