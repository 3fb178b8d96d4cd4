package rx.completable;

import io.reactivex.exceptions.CompositeException;

import disposable.DisposableHandle;
import disposal.DisposalHelper;
import disposal.NoopDisposable;
import factory.ViewModelFactory;
import reactive.CompletableListener;

/**
 * Runs the parent's hooks around each event and is itself the downstream's handle, so disposing
 * runs the dispose hook.
 */
public final class CallbackCompletableObserver implements CompletableListener, DisposableHandle {
    public DisposableHandle upstream;
    public final CallbackCompletable parent;
    public final CompletableListener downstream;

    public CallbackCompletableObserver(CallbackCompletable completableDoOnEvent, CompletableListener downstream) {
        this.parent = completableDoOnEvent;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        try {
            // The dispose hook runs before upstream is disposed; if it throws, the error goes to
            // I0 and disposal still happens.
            this.parent.onDisposeAction.run();
        } catch (Throwable error) {
            ViewModelFactory.throwIfFatal(error);
            com.bumptech.glide.c_2.I0(error);
        }
        this.upstream.dispose();
    }

    @Override
    public final void onComplete() {
        CompletableListener observer = this.downstream;
        CallbackCompletable completableDoOnEvent = this.parent;
        // A failed subscribe hook leaves upstream DISPOSED, so later completions are dropped.
        if (this.upstream != DisposalHelper.DISPOSED) {
            try {
                // If either hook throws, downstream gets onError and the after-terminate hook is
                // skipped.
                completableDoOnEvent.onCompleteAction.run();
                completableDoOnEvent.onAfterCompleteAction.run();
            } catch (Throwable error) {
                ViewModelFactory.throwIfFatal(error);
                observer.onError(error);
                return;
            }
            observer.onComplete();
            try {
                // Runs only after downstream completes, so its errors go to I0 instead.
                completableDoOnEvent.onAfterTerminateAction.run();
            } catch (Throwable afterError) {
                ViewModelFactory.throwIfFatal(afterError);
                com.bumptech.glide.c_2.I0(afterError);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        CallbackCompletable completableDoOnEvent = this.parent;
        // After disposal, errors go to I0 rather than downstream.
        if (this.upstream == DisposalHelper.DISPOSED) {
            com.bumptech.glide.c_2.I0(error);
            return;
        }
        try {
            // A hook failure is combined with the original error; downstream still gets exactly
            // one onError.
            completableDoOnEvent.onErrorAction.accept(error);
            completableDoOnEvent.onAfterCompleteAction.run();
        } catch (Throwable callbackError) {
            ViewModelFactory.throwIfFatal(callbackError);
            error = new CompositeException(error, callbackError);
        }
        this.downstream.onError(error);
        try {
            completableDoOnEvent.onAfterTerminateAction.run();
        } catch (Throwable afterError) {
            ViewModelFactory.throwIfFatal(afterError);
            com.bumptech.glide.c_2.I0(afterError);
        }
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        CompletableListener observer = this.downstream;
        try {
            this.parent.onSubscribeAction.accept(disposable);
        } catch (Throwable error) {
            ViewModelFactory.throwIfFatal(error);
            // On a failed subscribe hook: cancel upstream, mark it disposed, then give downstream
            // an empty handle before the error.
            disposable.dispose();
            this.upstream = DisposalHelper.DISPOSED;
            observer.onSubscribe(NoopDisposable.INSTANCE);
            observer.onError(error);
            return;
        }
        // Only when validate accepts the handle is it stored and this wrapper handed downstream.
        if (DisposalHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            observer.onSubscribe(this);
        }
    }
}
