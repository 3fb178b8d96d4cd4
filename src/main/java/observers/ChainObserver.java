/*
 * Runs two Completables one after the other: this observer watches the first and, once it
 * completes, subscribes the second through a MappingCompletableObserver that reports to the same
 * downstream. The atomic reference holds the first source's disposable, and the second stage's
 * observer also receives this object.
 */
package observers;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

import rx.completable.MappingCompletableObserver;

/**
 * Observes the first Completable and, when it completes, subscribes the next one; the next one's
 * events go straight to downstream.
 */
public final class ChainObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable {
    public final CompletableObserver downstream;
    public final CompletableSource next;

    public ChainObserver(CompletableObserver downstream, int kind, CompletableSource next) {
        this.downstream = downstream;
        this.next = next;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first disposable, and downstream receives this object, so its
        // dispose reaches the held upstream.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // An error from the first source ends the chain here, before the second source is
        // subscribed.
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.next.subscribe(new MappingCompletableObserver(this, this.downstream, 0));
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
