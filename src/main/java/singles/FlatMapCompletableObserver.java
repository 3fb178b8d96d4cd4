/*
 * Waits for a Single and, on success, passes its value through mapper to get a CompletableSource,
 * then subscribes this same object to it, so one instance observes both sources in turn. The
 * object is itself the AtomicReference holding the current upstream Disposable: each onSubscribe
 * swaps the new one in, so dispose cancels whichever stage is running. Errors from the Single, the
 * mapper or the Completable all reach downstream's onError.
 */
package singles;

import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maps the Single's success value to a CompletableSource and subscribes it; downstream sees the
 * Single's error or the Completable's terminal event.
 */
public final class FlatMapCompletableObserver extends AtomicReference<Disposable>
        implements SingleObserver, CompletableObserver, Disposable {
    public final CompletableObserver downstream;
    public final Function mapper;

    public FlatMapCompletableObserver(CompletableObserver downstream, Function mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.replace(this, disposable);
    }

    @Override
    public final void onSuccess(Object value) {
        CompletableSource source;
        try {
            // A null from the mapper makes requireNonNull throw NullPointerException, which goes
            // to onError like any other mapper error; only fatal errors are rethrown.
            source = (CompletableSource) ObjectHelper.requireNonNull(this.mapper.apply(value), "The mapper returned a null CompletableSource");
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            onError(error);
            return;
        }
        // If dispose ran while the mapper was working, the Completable is never subscribed and
        // downstream hears nothing more.
        if (!isDisposed()) {
            source.subscribe(this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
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
