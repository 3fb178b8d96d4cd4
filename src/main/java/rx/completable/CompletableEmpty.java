package rx.completable;

import disposal.NoopDisposable;
import reactive.CompletableBase;
import reactive.CompletableListener;

public final class CompletableEmpty extends CompletableBase {
    public static final CompletableEmpty EMPTY = new CompletableEmpty();

    @Override
    public final void subscribeActual(CompletableListener observer) {
        // onSubscribe always precedes the terminal event, even with nothing to cancel.
        observer.onSubscribe(NoopDisposable.INSTANCE);
        observer.onComplete();
    }

}
