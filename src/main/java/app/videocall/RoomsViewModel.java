package app.videocall;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.ViewModel;
import chatdata.RoomsApi;
import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.StateFlowKt;
import scopes.ScopeUtils;
import app.workout.ui7.Intrinsics;

/**
 * Polls for rooms. The ViewModel itself is the Runnable that the main-thread handler re-posts.
 */
public final class RoomsViewModel extends ViewModel implements Runnable {
    public final RoomsApi videoCallRepository;
    public final MutableStateFlow elapsedTime;
    public final ReadOnlyStateFlow elapsedFlow;
    public final Handler handler;

    public RoomsViewModel(RoomsApi roomsApi0) {
        super();
        Intrinsics.checkNotNullParameter(roomsApi0, "videoCallRepository");
        this.videoCallRepository = roomsApi0;
        this.elapsedTime = StateFlowKt.MutableStateFlow(null);
        this.elapsedFlow = new ReadOnlyStateFlow(this.elapsedTime);
        Handler handler0 = new Handler(Looper.getMainLooper());
        this.handler = handler0;
        // The first fetch is queued on the main looper straight away, not after the delay.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        Intrinsics.launchInScope(ScopeUtils.viewModelScope(this), null, null, new RoomsFetchResultCoroutine(this, null), 3);
        // Re-arms every 10000 ms (10 s). Each tick launches a new fetch in viewModelScope without
        // waiting for the previous one.
        this.handler.postDelayed(this, 10000L);
    }
}
