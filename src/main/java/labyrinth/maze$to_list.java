package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.PersistentList;
import clojure.lang.RT;

import java.util.Arrays;

/** labyrinth.maze/to-list: the items of seq as a list, so that the work queue pops from its front. */
public final class maze$to_list extends AFunction {
    public Object invoke(Object seq) {
        return PersistentList.create(Arrays.asList(RT.toArray(seq)));
    }
}
