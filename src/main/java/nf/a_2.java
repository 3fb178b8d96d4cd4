/*
 * Callable that returns a new, empty ArrayList on each call, using the initial capacity fixed at
 * construction.
 */
package nf;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class a_2 implements Callable {
    public final int y;

    public a_2(int capacity) {
        this.y = capacity;
    }

    @Override
    public final Object call() {
        // A negative capacity makes the ArrayList constructor throw IllegalArgumentException here,
        // at call time rather than at construction.
        return new ArrayList(this.y);
    }
}
