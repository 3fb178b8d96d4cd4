/*
 * Observer between a Completable source and its downstream that changes the terminal signals
 * according to kind. Kind 1 and higher look up, at each event, the mapper of the
 * CompletableFromSource passed as errorMapper, so they work only with that parent type. Kind 0
 * keeps the subscription in an AtomicReference instead of forwarding it, and passes both terminal
 * signals straight through.
 */
package rx.completable;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MappingCompletableObserver implements CompletableObserver {
    // 0: errorMapper is an AtomicReference holding the subscription;
    // 1: runs the parent's callback on termination;
    // other: completes when the parent's predicate accepts the error.
    public final int kind;
    /**
     * An AtomicReference for kind 0; otherwise a CompletableFromSource whose mapper is a Consumer
     * for kind 1 or a Predicate for any other kind.
     */
    public final Object errorMapper;
    public final CompletableObserver downstream;

    public MappingCompletableObserver(Object object, CompletableObserver downstream, int kind) {
        this.kind = kind;
        this.errorMapper = object;
        this.downstream = downstream;
    }

    @Override
    public final void onComplete() {
        switch (this.kind) {
            case 1:
                // The consumer is called with null to mark normal completion; if it throws,
                // downstream receives that error and no completion.
                try {
                    ((Consumer) ((CompletableFromSource) this.errorMapper).mapper).accept(null);
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    this.downstream.onError(e);
                    return;
                }
        }
        // Reached by kind 1 after its callback succeeds, and directly by every other kind.
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 0:
                this.downstream.onError(error);
                return;
            case 1:
                // If the consumer throws, downstream receives a CompositeException of the original
                // error and then the callback error, never the original alone.
                try {
                    ((Consumer) ((CompletableFromSource) this.errorMapper).mapper).accept(error);
                } catch (Throwable callbackError) {
                    Exceptions.throwIfFatal(callbackError);
                    error = new CompositeException(error, callbackError);
                }
                this.downstream.onError(error);
                return;
            default:
                boolean test;
                // A throwing predicate yields a CompositeException of both errors.
                try {
                    test = ((Predicate) ((CompletableFromSource) this.errorMapper).mapper).test(error);
                } catch (Throwable predicateError) {
                    Exceptions.throwIfFatal(predicateError);
                    this.downstream.onError(new CompositeException(error, predicateError));
                    return;
                }
                // A true result swallows the error and completes; for example, a predicate that
                // accepts every error turns any failure into completion.
                if (test) {
                    this.downstream.onComplete();
                    return;
                } else {
                    this.downstream.onError(error);
                    return;
                }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0:
                // set replaces and disposes any earlier disposable, or disposes the new one if the
                // reference is already disposed; downstream is not given onSubscribe in this mode.
                DisposableHelper.set((AtomicReference) this.errorMapper, disposable);
                return;
            default:
                this.downstream.onSubscribe(disposable);
                return;
        }
    }
}
