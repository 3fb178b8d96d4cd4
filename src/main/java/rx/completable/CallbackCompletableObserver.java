/*
 * Observer placed between a source and its downstream that runs a CallbackCompletable's hooks at
 * each event. onSubscribe runs the subscribe hook and then either passes itself on as the
 * disposable or fails the downstream. onComplete and onError run their hooks before signalling
 * downstream and the after-terminate hook afterwards. Errors from hooks that run before the
 * downstream signal go to the downstream; errors from hooks that run afterwards go to
 * RxJavaPlugins.onError.
 */
package rx.completable;

import io.reactivex.exceptions.CompositeException;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CallbackCompletableObserver implements CompletableObserver, Disposable {
    /**
     * Set in onSubscribe, and it holds the DISPOSED marker only after the subscribe hook threw;
     * dispose and isDisposed need it set first.
     */
    public Disposable upstream;
    public final CallbackCompletable parent;
    public final CompletableObserver downstream;

    public CallbackCompletableObserver(CallbackCompletable completableDoOnEvent, CompletableObserver downstream) {
        this.parent = completableDoOnEvent;
        this.downstream = downstream;
    }

    @Override
    public final void dispose() {
        try {
            // The dispose hook runs before upstream is disposed; if it throws, the error goes to
            // RxJavaPlugins.onError and disposal still happens.
            this.parent.onDisposeAction.run();
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            RxJavaPlugins.onError(error);
        }
        this.upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        CompletableObserver observer = this.downstream;
        CallbackCompletable completableDoOnEvent = this.parent;
        // A completion that arrives after the subscribe hook failed is dropped, because downstream
        // has already received that error.
        if (this.upstream != DisposableHelper.DISPOSED) {
            try {
                // If either hook throws, downstream receives that error instead of completion, and
                // the after-terminate hook is skipped.
                completableDoOnEvent.onCompleteAction.run();
                completableDoOnEvent.onAfterCompleteAction.run();
            } catch (Throwable error) {
                Exceptions.throwIfFatal(error);
                observer.onError(error);
                return;
            }
            observer.onComplete();
            try {
                // Runs only after downstream completes, so its errors go to RxJavaPlugins.onError
                // instead.
                completableDoOnEvent.onAfterTerminateAction.run();
            } catch (Throwable afterError) {
                Exceptions.throwIfFatal(afterError);
                RxJavaPlugins.onError(afterError);
            }
        }
    }

    @Override
    public final void onError(Throwable error) {
        CallbackCompletable completableDoOnEvent = this.parent;
        // After disposal, errors go to RxJavaPlugins.onError rather than downstream.
        if (this.upstream == DisposableHelper.DISPOSED) {
            RxJavaPlugins.onError(error);
            return;
        }
        try {
            // onAfterCompleteAction also runs on this error path. If either hook throws,
            // downstream gets a CompositeException holding the original error and then the hook's
            // error, rather than the original alone.
            completableDoOnEvent.onErrorAction.accept(error);
            completableDoOnEvent.onAfterCompleteAction.run();
        } catch (Throwable callbackError) {
            Exceptions.throwIfFatal(callbackError);
            error = new CompositeException(error, callbackError);
        }
        this.downstream.onError(error);
        try {
            completableDoOnEvent.onAfterTerminateAction.run();
        } catch (Throwable afterError) {
            Exceptions.throwIfFatal(afterError);
            RxJavaPlugins.onError(afterError);
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        CompletableObserver observer = this.downstream;
        try {
            // If the hook throws, the upstream is disposed, and downstream still gets onSubscribe
            // with an empty disposable before the error, which keeps the required call order.
            this.parent.onSubscribeAction.accept(disposable);
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            disposable.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(error);
            return;
        }
        // validate refuses a null or second disposable, so downstream's onSubscribe is called at
        // most once per subscription.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            observer.onSubscribe(this);
        }
    }
}
