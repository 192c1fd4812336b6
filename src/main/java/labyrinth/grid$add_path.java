package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.ISeq;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Var;

/** labyrinth.grid/add-path: in the running transaction, sets every point of path :full in a shared grid. */
public final class grid$add_path extends AFunction {
    static final Keyword FULL = RT.keyword(null, "full");
    static final Var GET_POINT = RT.var("labyrinth.grid", "get-point");

    public Object invoke(Object grid, Object path) {
        for (ISeq s = RT.seq(path); s != null; s = s.next()) {
            ((Ref) ((IFn) GET_POINT.getRawRoot()).invoke(grid, s.first())).set(FULL);
        }
        return grid;
    }
}
