/*
 * Callable that picks an RxJava Scheduler by an int kind fixed at construction. a maps kinds to
 * schedulers, and call returns that choice, except kind 0, which yields null.
 */
package nf;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

public final class g_2 implements Callable {
    public final int y;

    public g_2(int kind) {
        this.y = kind;
    }

    public final Scheduler a() {
        // Kind 1 gives computation, 2 gives io and 3 gives newThread. Anything else, including 0
        // and negative kinds, gives single.
        switch (this.y) {
            case 1:
                return Schedulers.computation();
            case 2:
                return Schedulers.io();
            case 3:
                return Schedulers.newThread();
            default:
                return Schedulers.single();
        }
    }

    @Override
    public final Object call() {
        Scheduler one;
        // Every kind except 0 delegates to a. Kind 7, for example, takes the default branch here
        // and again in a, and ends at Schedulers.single().
        switch (this.y) {
            case 0:
                // Kind 0 supplies no value.
                return null;
            case 1:
                one = a();
                return one;
            case 2:
                one = a();
                return one;
            case 3:
                one = a();
                return one;
            default:
                one = a();
                return one;
        }
    }
}
