/*
 * Checks that each coordinate is at least 0 and below its matching dimension: x against width, y
 * against height, z against depth.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** labyrinth.grid/is-point-valid?: whether a point lies inside the grid. */
public final class grid$is_point_valid_QMARK_ extends AFunction {
    static final Keyword X = RT.keyword(null, "x");
    static final Keyword Y = RT.keyword(null, "y");
    static final Keyword Z = RT.keyword(null, "z");
    static final Keyword WIDTH = RT.keyword(null, "width");
    static final Keyword HEIGHT = RT.keyword(null, "height");
    static final Keyword DEPTH = RT.keyword(null, "depth");

    public Object invoke(Object grid, Object point) {
        long x = RT.longCast(RT.get(point, X));
        long y = RT.longCast(RT.get(point, Y));
        long z = RT.longCast(RT.get(point, Z));
        // The && chain stops at the first failed bound; in a 4x3x2 grid (3,2,1) passes while
        // (4,0,0) and (0,-1,0) fail. Coordinates are cast to long first, so 1.5 is truncated to 1
        // before the test.
        return 0 <= x && x < RT.longCast(RT.get(grid, WIDTH))
            && 0 <= y && y < RT.longCast(RT.get(grid, HEIGHT))
            && 0 <= z && z < RT.longCast(RT.get(grid, DEPTH)) ? Boolean.TRUE : Boolean.FALSE;
    }
}
