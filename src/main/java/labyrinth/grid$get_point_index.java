/*
 * Maps a 3-D point to its slot in the flat :points vector, x varying fastest, then y, then z,
 * using only the grid's width and height.
 */
package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.Keyword;
import clojure.lang.RT;

/** labyrinth.grid/get-point-index: the index of a point in the grid's :points, x + w*(y + h*z). */
public final class grid$get_point_index extends AFunction {
    static final Keyword X = RT.keyword(null, "x");
    static final Keyword Y = RT.keyword(null, "y");
    static final Keyword Z = RT.keyword(null, "z");
    static final Keyword WIDTH = RT.keyword(null, "width");
    static final Keyword HEIGHT = RT.keyword(null, "height");

    public Object invoke(Object grid, Object point) {
        long width = RT.longCast(RT.get(grid, WIDTH));
        long height = RT.longCast(RT.get(grid, HEIGHT));
        // For a grid 4 wide and 3 high, (1,2,1) gives 1 + 4*(2 + 3*1) = 21. The point must lie
        // inside the grid: (4,0,0) gives 4, the slot of (0,1,0).
        return RT.longCast(RT.get(point, X))
            + width * (RT.longCast(RT.get(point, Y)) + height * RT.longCast(RT.get(point, Z)));
    }
}
