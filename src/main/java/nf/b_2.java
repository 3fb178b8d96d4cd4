/*
 * Single-instance Callable returning a new, empty HashSet on every call, so callers never share a
 * set.
 */
package nf;

import java.util.HashSet;
import java.util.concurrent.Callable;

public enum b_2 implements Callable {
    INSTANCE;

    @Override
    public final Object call() {
        return new HashSet();
    }
}
