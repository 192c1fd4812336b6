package labyrinth;

import clojure.lang.RestFn;

/** labyrinth.router/log: logging is off; ignores its arguments and returns nil. */
public final class router$log extends RestFn {
    public int getRequiredArity() {
        return 0;
    }

    protected Object doInvoke(Object args) {
        return null;
    }
}
