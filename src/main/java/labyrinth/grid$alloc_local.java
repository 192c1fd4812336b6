/*
 * Builds a plain value grid map with the given dimensions and a flat vector of width*height*depth
 * entries, each the :empty keyword.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

import java.util.Arrays;

/** labyrinth.grid/alloc-local: a grid of values, every point :empty. */
public final class grid$alloc_local extends AFunction {
    static final Keyword WIDTH = RT.keyword(null, "width");
    static final Keyword HEIGHT = RT.keyword(null, "height");
    static final Keyword DEPTH = RT.keyword(null, "depth");
    static final Keyword POINTS = RT.keyword(null, "points");
    static final Keyword EMPTY = RT.keyword(null, "empty");

    public Object invoke(Object width, Object height, Object depth) {
        // The product is taken in int arithmetic: a 4x3x2 grid gets 24 slots, and a zero dimension
        // gives an empty vector.
        Object[] points = new Object[RT.intCast(width) * RT.intCast(height) * RT.intCast(depth)];
        // Every slot starts as :empty; check-paths later writes :full over walls and terminals.
        Arrays.fill(points, EMPTY);
        // The dimensions are stored as they were passed, not as int-cast values, which is why
        // readers convert them with longCast.
        return RT.mapUniqueKeys(WIDTH, width, HEIGHT, height, DEPTH, depth, POINTS, RT.vector(points));
    }
}
