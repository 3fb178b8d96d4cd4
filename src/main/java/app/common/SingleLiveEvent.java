/*
 * LiveData that hands each set value to observers at most once: setValue raises the shared pending
 * flag, and observe wraps every observer in a SingleLiveEventObserver that forwards a change only
 * if it can clear that flag.
 */
package app.common;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class SingleLiveEvent extends MutableLiveData {
    public static final int COMPANION;
    public final AtomicBoolean pending = new AtomicBoolean(false);

    static {
        COMPANION = 0;
    }

    @Override // androidx.lifecycle.LiveData
    public final void observe(LifecycleOwner owner, Observer observer) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        if (hasActiveObservers()) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.observe(owner, new SingleLiveEventObserver(this, observer));
    }

    @Override // androidx.lifecycle.MutableLiveData, androidx.lifecycle.LiveData
    public final void setValue(Object obj) {
        // The flag must be raised before super.setValue, which dispatches at once to active
        // observers that test it.
        this.pending.set(true);
        super.setValue(obj);
    }
}
