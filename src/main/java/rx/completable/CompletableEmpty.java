/*
 * Completable that, for every subscriber, signals onSubscribe with a no-op disposable and
 * completes immediately; EMPTY is one shared, stateless instance.
 */
package rx.completable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class CompletableEmpty extends Completable {
    public static final CompletableEmpty EMPTY = new CompletableEmpty();

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onComplete();
    }

}
