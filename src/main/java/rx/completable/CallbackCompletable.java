/*
 * Completable that wraps a source and runs callbacks around its events. Only the error consumer
 * and the completion action come from the caller. The subscribe hook is an empty consumer, and the
 * after-complete, after-terminate and dispose hooks all share one empty action. Each subscription
 * wraps the observer in a CallbackCompletableObserver, which reads these hooks from this parent.
 */
package rx.completable;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.internal.functions.Functions;

public final class CallbackCompletable extends Completable {
    public final CompletableSource source;
    public final Consumer onSubscribeAction;
    public final Consumer onErrorAction;
    public final Action onCompleteAction;
    public final Action onAfterCompleteAction;
    public final Action onAfterTerminateAction;
    public final Action onDisposeAction;

    public CallbackCompletable(CompletableSource completableSource, Consumer onError, Action onComplete) {
        Consumer emptySubscribeAction = Functions.emptyConsumer();
        Action emptyAction = Functions.EMPTY_ACTION;

        this.source = completableSource;
        this.onSubscribeAction = emptySubscribeAction;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterCompleteAction = emptyAction;
        this.onAfterTerminateAction = this.onAfterCompleteAction;
        this.onDisposeAction = this.onAfterTerminateAction;
    }

    /**
     * source must be a Completable instance, because it is cast before subscribing.
     */
    @Override
    public final void subscribeActual(CompletableObserver observer) {
        ((Completable) this.source).subscribe(new CallbackCompletableObserver(this, observer));
    }
}
