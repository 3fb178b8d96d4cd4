package rx.completable;

import app.workout.ActionPresets;
import callbacks.Action;
import callbacks.RunnableAction;
import consumers.NoopConsumer;
import reactive.CompletableBase;
import reactive.CompletableListener;
import reactive.CompletableSource;
import app.rx.util.Functions;

public final class CallbackCompletable extends CompletableBase {
    public final CompletableSource source;
    public final RunnableAction onSubscribeAction;
    public final RunnableAction onErrorAction;
    public final Action onCompleteAction;
    public final Action onAfterCompleteAction;
    public final Action onAfterTerminateAction;
    public final Action onDisposeAction;

    /**
     * Only the error and complete hooks come from the caller; all the other hooks are empty
     * defaults.
     */
    public CallbackCompletable(CompletableSource completableSource, RunnableAction onError, Action onComplete) {
        NoopConsumer emptySubscribeAction = Functions.emptyLongConsumer;
        ActionPresets emptyAction = Functions.emptyConsumer;

        this.source = completableSource;
        this.onSubscribeAction = emptySubscribeAction;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onAfterCompleteAction = emptyAction;
        // Chained assignment: after-complete, after-terminate and dispose all share one empty
        // action.
        this.onAfterTerminateAction = this.onAfterCompleteAction;
        this.onDisposeAction = this.onAfterTerminateAction;
    }

    /**
     * Each subscriber gets its own observer, so the upstream handle is kept per subscription.
     */
    @Override
    public final void subscribeActual(CompletableListener observer) {
        ((CompletableBase) this.source).subscribe(new CallbackCompletableObserver(this, observer));
    }
}
