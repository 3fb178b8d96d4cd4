package rx.completable;

import java.util.concurrent.Callable;

import disposal.NoopDisposable;
import factory.ViewModelFactory;
import reactive.CompletableBase;
import reactive.CompletableListener;
import reactive.CompletableSource;
import reactive.SingleBase;
import reactive.SingleSource;
import app.rx.util.Functions;

/**
 * kind 0: action is a Callable yielding a CompletableSource; 1: action is a Throwable emitted at
 * once; other: action is a Single whose success becomes completion.
 */
public final class CompletableFromSupplier extends CompletableBase {
    public final int kind;
    public final Object action;

    public CompletableFromSupplier(int kind, Object action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void subscribeActual(CompletableListener observer) {
        NoopDisposable empty = NoopDisposable.INSTANCE;
        switch (this.kind) {
            case 0: {
                CompletableSource source;
                try {
                    Object supplied = ((Callable) this.action).call();
                    // A null result is reported to the observer like a thrown error.
                    Functions.requireNonNull(supplied, "The completableSupplier returned a null CompletableSource");
                    source = (CompletableSource) supplied;
                } catch (Throwable e) {
                    ViewModelFactory.throwIfFatal(e);
                    // onSubscribe must come before onError, so an empty handle is sent first.
                    observer.onSubscribe(empty);
                    observer.onError(e);
                    return;
                }
                ((CompletableBase) source).subscribe(observer);
                return;
            }
            case 1: {
                Throwable error = (Throwable) this.action;
                // Every subscriber receives the same stored Throwable.
                observer.onSubscribe(empty);
                observer.onError(error);
                return;
            }
            default: {
                SingleSource publisher = (SingleSource) this.action;
                // No onSubscribe is sent here; the inner observer forwards the Single's own.
                SingleToCompletableObserver inner = new SingleToCompletableObserver(observer);
                ((SingleBase) publisher).subscribe(inner);
                return;
            }
        }
    }
}
