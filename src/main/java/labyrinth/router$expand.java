package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.PersistentQueue;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * labyrinth.router/expand: the wave from src. Gives src cost 0 and dst :empty, then expands the
 * points of a FIFO queue that starts with src until dst is taken (the local grid) or it runs out (nil).
 */
public final class router$expand extends AFunction {
    static final Keyword EMPTY = RT.keyword(null, "empty");
    static final Var SET_POINT = RT.var("labyrinth.grid", "set-point");
    static final Var EQUAL = RT.var("labyrinth.coordinate", "equal?");
    static final Var EXPAND_POINT = RT.var("labyrinth.router", "expand-point");

    public Object invoke(Object src, Object dst, Object localGridInitial, Object params) {
        IFn setPoint = (IFn) SET_POINT.getRawRoot();
        Object localGrid = setPoint.invoke(setPoint.invoke(localGridInitial, src, 0L), dst, EMPTY);
        PersistentQueue queue = PersistentQueue.EMPTY.cons(src);
        while (queue.count() > 0) {
            Object point = queue.peek();
            queue = queue.pop();
            if (RT.booleanCast(((IFn) EQUAL.getRawRoot()).invoke(point, dst))) {
                return localGrid;
            }
            Object expanded = ((IFn) EXPAND_POINT.getRawRoot()).invoke(localGrid, point, params);
            localGrid = RT.nth(expanded, 0);
            for (ISeq s = RT.seq(RT.nth(expanded, 1)); s != null; s = s.next()) {
                queue = queue.cons(s.first());
            }
        }
        return null;
    }
}
