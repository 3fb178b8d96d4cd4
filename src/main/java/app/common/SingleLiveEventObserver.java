/*
 * Wraps one observer for a SingleLiveEvent and forwards a change only when it atomically clears
 * the event's pending flag.
 */
package app.common;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEventObserver implements Observer {
    public final SingleLiveEvent liveEvent;
    public final Observer observer;

    public SingleLiveEventObserver(SingleLiveEvent singleLiveEvent, Observer observer) {
        this.liveEvent = singleLiveEvent;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SingleLiveEvent singleLiveEvent = this.liveEvent;
        Intrinsics.checkNotNullParameter(singleLiveEvent, "this$0");
        Observer observer = this.observer;
        Intrinsics.checkNotNullParameter(observer, "$observer");
        // compareAndSet lets only one wrapper win per setValue, so with several observers only the
        // first one run gets the value.
        if (singleLiveEvent.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
