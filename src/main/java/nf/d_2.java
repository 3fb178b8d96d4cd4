/*
 * Holds one value fixed at construction and returns it from both call and apply, ignoring apply's
 * argument. It can serve as either a constant supplier or a constant function.
 */
package nf;

import java.util.concurrent.Callable;

import io.reactivex.functions.Function;

public final class d_2 implements Callable, Function {
    public final Object y;

    public d_2(Object value) {
        this.y = value;
    }

    @Override
    public final Object apply(Object obj) {
        return this.y;
    }

    @Override
    public final Object call() {
        return this.y;
    }
}
