package labyrinth;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

/**
 * labyrinth.maze/check-path: checks path number i against the test grid: it must start and end on
 * terminals, step between adjacent points and cross only :empty points, which it then numbers i.
 * Each fault adds a message to errors. Returns [test-grid errors].
 */
public final class maze$check_path extends AFunction {
    static final Keyword EMPTY = RT.keyword(null, "empty");
    static final Keyword FULL = RT.keyword(null, "full");
    static final Var GET_POINT = RT.var("labyrinth.grid", "get-point");
    static final Var SET_POINT = RT.var("labyrinth.grid", "set-point");
    static final Var ADJACENT = RT.var("labyrinth.coordinate", "adjacent?");

    public Object invoke(Object testGrid, Object i, Object path, Object errors) {
        IFn getPoint = (IFn) GET_POINT.getRawRoot();
        IPersistentVector errs = (IPersistentVector) errors;
        int n = RT.count(path);
        if (getPoint.invoke(testGrid, RT.nth(path, 0)) != FULL) {
            errs = errs.cons("Path " + i + " does not start at a terminal: " + RT.nth(path, 0));
        }
        if (getPoint.invoke(testGrid, RT.nth(path, n - 1)) != FULL) {
            errs = errs.cons("Path " + i + " does not end at a terminal: " + RT.nth(path, n - 1));
        }
        for (int k = 1; k < n; k++) {
            Object point = RT.nth(path, k);
            if (!RT.booleanCast(((IFn) ADJACENT.getRawRoot()).invoke(RT.nth(path, k - 1), point))) {
                errs = errs.cons("Path " + i + " has a gap before " + point);
            }
            if (k < n - 1) {
                if (getPoint.invoke(testGrid, point) != EMPTY) {
                    errs = errs.cons("Path " + i + " crosses a wall or another path at " + point);
                }
                testGrid = ((IFn) SET_POINT.getRawRoot()).invoke(testGrid, point, i);
            }
        }
        return RT.vector(testGrid, errs);
    }
}
