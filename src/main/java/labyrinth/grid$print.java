package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

import java.util.Iterator;

/** labyrinth.grid/print: prints each layer as "[z = N]", one line per row, then a blank line. */
public final class grid$print extends AFunction {
    static final Keyword WIDTH = RT.keyword(null, "width");
    static final Keyword HEIGHT = RT.keyword(null, "height");
    static final Keyword DEPTH = RT.keyword(null, "depth");
    static final Keyword POINTS = RT.keyword(null, "points");
    static final Var PRINT_POINT = RT.var("labyrinth.grid", "print-point");
    static final Var PRINTLN = RT.var("clojure.core", "println");

    public Object invoke(Object grid) {
        IFn println = (IFn) PRINTLN.getRawRoot();
        // The points are stored x fastest, then y, then z: the order in which they are printed.
        Iterator<?> points = ((Iterable<?>) RT.get(grid, POINTS)).iterator();
        for (long z = 0; z < RT.longCast(RT.get(grid, DEPTH)); z++) {
            println.invoke("[z = " + z + "]");
            for (long y = 0; y < RT.longCast(RT.get(grid, HEIGHT)); y++) {
                for (long x = 0; x < RT.longCast(RT.get(grid, WIDTH)); x++) {
                    ((IFn) PRINT_POINT.getRawRoot()).invoke(points.next());
                }
                println.invoke();
            }
            println.invoke();
        }
        return null;
    }
}
