/*
 * Adapts a Single to a CompletableObserver: subscription and errors pass through unchanged, and
 * success becomes completion.
 */
package rx.completable;

import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public final class SingleToCompletableObserver implements SingleObserver {
    public final CompletableObserver downstream;

    public SingleToCompletableObserver(CompletableObserver downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        // The success value is dropped.
        this.downstream.onComplete();
    }
}
