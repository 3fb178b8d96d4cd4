/*
 * Completable built from one action whose type kind sets: a Callable that yields a source on each
 * subscription, a fixed Throwable, or a SingleSource. The supplier and error cases report failure
 * as onSubscribe with an empty disposable followed by onError. In the Single case, the Single does
 * its own subscription signalling.
 */
package rx.completable;

import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.functions.ObjectHelper;

public final class CompletableFromSupplier extends Completable {
    public final int kind;
    public final Object action;

    public CompletableFromSupplier(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        EmptyDisposable empty = EmptyDisposable.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The subscribe call sits outside the try, so only a throwing or null-returning
                // supplier reaches the catch, and the observer never gets onSubscribe twice.
                CompletableSource source;
                try {
                    // call runs on every subscription, so each subscriber can get a fresh source.
                    Object supplied = ((Callable) this.action).call();
                    ObjectHelper.requireNonNull(supplied, "The completableSupplier returned a null CompletableSource");
                    source = (CompletableSource) supplied;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    observer.onSubscribe(empty);
                    observer.onError(e);
                    return;
                }
                ((Completable) source).subscribe(observer);
                return;
            }
            case 1: {
                // Every subscriber receives this same Throwable instance.
                Throwable error = (Throwable) this.action;
                observer.onSubscribe(empty);
                observer.onError(error);
                return;
            }
            default: {
                SingleSource publisher = (SingleSource) this.action;
                // The Single's value is discarded; its success only completes the observer.
                SingleToCompletableObserver inner = new SingleToCompletableObserver(observer);
                ((Single) publisher).subscribe(inner);
                return;
            }
        }
    }
}
