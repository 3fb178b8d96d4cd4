package rx.completable;

import disposable.DisposableHandle;
import reactive.CompletableListener;
import reactive.SingleListener;

/**
 * Adapts a Single to a Completable: the success value is discarded and becomes onComplete, and
 * errors pass through unchanged.
 */
public final class SingleToCompletableObserver implements SingleListener {
    public final CompletableListener downstream;

    public SingleToCompletableObserver(CompletableListener downstream) {
        this.downstream = downstream;
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        this.downstream.onComplete();
    }
}
