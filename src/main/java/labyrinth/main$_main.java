/*
 * Walks the arguments into an option map that starts with defaults, printing usage on a bad or
 * missing option and otherwise echoing the settings. It reads the maze and starts the requested
 * number of threads, each calling the router's solve with the same params, maze and result atom.
 * After joining them all it reports elapsed time, flattens the atom's contents into one vector of
 * paths, prints transaction statistics and has the maze namespace verify the paths.
 */
package labyrinth;

import clojure.lang.IDeref;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Util;
import clojure.lang.Var;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * labyrinth.main/-main: parses the options, reads the maze, routes it on the worker threads inside
 * the expansion of util/time, prints the transaction statistics and verifies the paths.
 */
public final class main$_main extends RestFn {
    /**
     * Printed instead of routing whenever an option is unknown, lacks its value, is checked and
     * below 1, or -i never appears.
     */
    static final String USAGE = """
        Usage: java -jar target/labyrinth.jar -i FILE [options]
          -i FILE  input maze (required)
          -t N     number of threads (1)
          -b N     bend cost (1)
          -x N     x cost (1)
          -y N     y cost (1)
          -z N     z cost (2)
          -p       print the routed maze""";
    static final Keyword BEND_COST = RT.keyword(null, "bend-cost");
    static final Keyword X_COST = RT.keyword(null, "x-cost");
    static final Keyword Y_COST = RT.keyword(null, "y-cost");
    static final Keyword Z_COST = RT.keyword(null, "z-cost");
    static final Var READ = RT.var("labyrinth.maze", "read");
    static final Var CHECK_PATHS = RT.var("labyrinth.maze", "check-paths");
    static final Var SOLVE = RT.var("labyrinth.router", "solve");
    static final Var STR_TO_INT = RT.var("labyrinth.util", "str->int");
    static final Var PRINT_TX_STATS = RT.var("labyrinth.util", "print-tx-stats");
    static final Var ATOM = RT.var("clojure.core", "atom");
    static final Var PRINTLN = RT.var("clojure.core", "println");

    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        IFn println = (IFn) PRINTLN.getRawRoot();
        // -i has no default, so its absence is detected after the loop; -p is kept apart as a
        // boolean flag.
        Map<Object, Object> options = new HashMap<>(Map.of("-t", 1L, "-b", 1L, "-x", 1L, "-y", 1L, "-z", 2L));
        boolean print = false, usage = false;
        // The loop stops at the first usage error, so later arguments are not examined.
        for (ISeq s = RT.seq(args); s != null && !usage; s = s.next()) {
            Object option = s.first();
            if (option.equals("-p")) {
                print = true;
            } else if ((option.equals("-i") || options.containsKey(option)) && s.next() != null) {
                // The value is consumed here, so for ["-t" "4" "-p"] the loop's own step then
                // lands on "-p".
                s = s.next();
                // -i keeps the file name as a string; the other options go through str->int.
                options.put(option, option.equals("-i") ? s.first() : ((IFn) STR_TO_INT.getRawRoot()).invoke(s.first()));
                // The wave marks the src with cost 0, so every step must cost at least 1; and one thread must run.
                usage = Set.of("-t", "-x", "-y", "-z").contains(option) && (Long) options.get(option) < 1;
            } else {
                // Reached for an unknown option such as -q, or for a value-taking option given as
                // the last argument.
                usage = true;
            }
        }
        if (usage || !options.containsKey("-i")) {
            return println.invoke(USAGE);
        }
        println.invoke("Input file      = " + options.get("-i"));
        println.invoke("Threads         = " + options.get("-t"));
        println.invoke("Bend cost       = " + options.get("-b"));
        println.invoke("X cost          = " + options.get("-x"));
        println.invoke("Y cost          = " + options.get("-y"));
        println.invoke("Z cost          = " + options.get("-z"));
        Object maze = ((IFn) READ.getRawRoot()).invoke(options.get("-i"));
        Object params = RT.mapUniqueKeys(BEND_COST, options.get("-b"), X_COST, options.get("-x"),
                                         Y_COST, options.get("-y"), Z_COST, options.get("-z"));
        // One atom shared by every thread; after the join it is read as a sequence whose items are
        // each sequences of paths.
        Object pathsPerThread = ((IFn) ATOM.getRawRoot()).invoke(PersistentVector.EMPTY);
        // Timing starts after the maze is read, so file parsing is not counted.
        long start = System.nanoTime();
        // -t was checked to be at least 1, so at least one worker runs.
        Thread[] threads = new Thread[RT.intCast(options.get("-t"))];
        for (int i = 0; i < threads.length; i++) {
            // Every thread receives the same three arguments; any coordination between the threads
            // happens inside solve.
            threads[i] = new Thread(() -> ((IFn) SOLVE.getRawRoot()).invoke(params, maze, pathsPerThread));
            threads[i].start();
        }
        try {
            // Joining every thread before reading the atom makes all of their updates visible to
            // this thread.
            for (Thread thread : threads) {
                thread.join();
            }
        } catch (InterruptedException e) {
            // Rethrows the checked InterruptedException without declaring it, which ends -main.
            throw Util.sneakyThrow(e);
        }
        // Nanoseconds divided by 1000000.0 give fractional milliseconds, e.g. 2500000 ns prints
        // 2.5 ms.
        println.invoke("Elapsed time: " + (System.nanoTime() - start) / 1000000.0 + " ms");
        IPersistentVector paths = PersistentVector.EMPTY;
        // Flattens in order, all paths of the first item and then the next; cons on a vector
        // appends, so this order becomes the 1, 2, ... numbering check-paths uses.
        for (ISeq s = RT.seq(((IDeref) pathsPerThread).deref()); s != null; s = s.next()) {
            for (ISeq p = RT.seq(s.first()); p != null; p = p.next()) {
                paths = paths.cons(p.first());
            }
        }
        println.invoke("Paths routed    = " + paths.count());
        ((IFn) PRINT_TX_STATS.getRawRoot()).invoke();
        // The -p flag is passed on so check-paths prints the routed grid only when it was given.
        boolean passed = RT.booleanCast(((IFn) CHECK_PATHS.getRawRoot()).invoke(maze, paths, print));
        return println.invoke(passed ? "Verification passed." : "Verification failed.");
    }
}
