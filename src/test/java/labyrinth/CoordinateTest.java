/*
 * Tests labyrinth.coordinate through Clj.call, which requires each namespace before calling it.
 * The tests cover straight-line distance, which points count as adjacent, one signed step along
 * each axis, and the ordering of point pairs by length. They also check that reseeding the random
 * namespace repeats its draws.
 */
package labyrinth;

import static labyrinth.Clj.call;
import static labyrinth.Clj.eval;
import static labyrinth.Clj.kw;
import static labyrinth.Clj.point;
import static org.junit.jupiter.api.Assertions.assertEquals;

import clojure.lang.RT;

import java.util.List;
import org.junit.jupiter.api.Test;

class CoordinateTest {
    @Test
    void distanceIsStraightLine() {
        // The differences are 1, 2 and 2, so sqrt(1 + 4 + 4) = 3.0; the result must be a boxed
        // Double for assertEquals to match.
        assertEquals(3.0, call("labyrinth.coordinate/distance", point(1, 1, 1), point(2, 3, 3)));
    }

    @Test
    void adjacentOnlyOneStepAlongOneAxis() {
        Object p = point(1, 1, 1);
        for (Object q : List.of(point(0, 1, 1), point(1, 2, 1), point(1, 1, 0))) {
            assertEquals(true, call("labyrinth.coordinate/adjacent?", p, q), q.toString());
        }
        // A diagonal neighbour, a point two steps away and the point itself all fail, so a zero
        // step is not adjacent.
        for (Object q : List.of(point(2, 2, 1), point(3, 1, 1), point(1, 1, 1))) {
            assertEquals(false, call("labyrinth.coordinate/adjacent?", p, q), q.toString());
        }
    }

    @Test
    void stepToEachDirection() {
        Object p = point(1, 1, 1);
        assertEquals(point(2, 1, 1), call("labyrinth.coordinate/step-to", kw("x+"), p));
        assertEquals(point(0, 1, 1), call("labyrinth.coordinate/step-to", kw("x-"), p));
        assertEquals(point(1, 2, 1), call("labyrinth.coordinate/step-to", kw("y+"), p));
        assertEquals(point(1, 0, 1), call("labyrinth.coordinate/step-to", kw("y-"), p));
        assertEquals(point(1, 1, 2), call("labyrinth.coordinate/step-to", kw("z+"), p));
        assertEquals(point(1, 1, 0), call("labyrinth.coordinate/step-to", kw("z-"), p));
    }

    @Test
    void comparePairsSortsShortestFirst() {
        Object near = RT.vector(point(0, 0, 0), point(1, 0, 0));
        Object middle = RT.vector(point(0, 0, 0), point(0, 2, 0));
        Object far = RT.vector(point(5, 5, 5), point(0, 0, 0));
        Object comparePairs = RT.var("labyrinth.coordinate", "compare-pairs").getRawRoot();
        // compare-pairs is handed to sort as a raw IFn; the pair lengths are 1, 2 and sqrt(75).
        assertEquals(List.of(near, middle, far), call("clojure.core/sort", comparePairs, RT.vector(far, near, middle)));
    }

    @Test
    void setSeedRepeatsRandInt() {
        String draw = "(require 'random) (random/set-seed 42) (vec (repeatedly 5 #(random/rand-int 1000)))";
        // Each eval reseeds with 42 before drawing, so both vectors of five draws must be equal.
        assertEquals(eval(draw), eval(draw));
    }
}
