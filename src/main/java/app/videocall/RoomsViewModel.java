/*
 * Polls rooms on a fixed 10-second cycle. The constructor posts the view model itself as a
 * Runnable to a main-thread handler. Each run launches RoomsFetchResultCoroutine in viewModelScope
 * and posts itself again 10000 ms later, and onCleared removes pending posts to stop the loop.
 * elapsedTime starts null and is read through elapsedFlow.
 */
package app.videocall;

import android.os.Handler;
import android.os.Looper;
import androidx.lifecycle.ViewModel;
import chatdata.RoomsApi;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class RoomsViewModel extends ViewModel implements Runnable {
    public final RoomsApi videoCallRepository;
    public final MutableStateFlow elapsedTime;
    public final StateFlow elapsedFlow;
    public final Handler handler;

    public RoomsViewModel(RoomsApi roomsApi0) {
        super();
        Intrinsics.checkNotNullParameter(roomsApi0, "videoCallRepository");
        this.videoCallRepository = roomsApi0;
        this.elapsedTime = StateFlowKt.MutableStateFlow(null);
        this.elapsedFlow = FlowKt.asStateFlow(this.elapsedTime);
        Handler handler0 = new Handler(Looper.getMainLooper());
        this.handler = handler0;
        // The first run happens on a later pass of the main looper, not during construction.
        this.handler.post(this);
    }

    @Override
    public final void run() {
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, (Function2) (scope, continuation) -> new RoomsFetchResultCoroutine(this).invoke((kotlin.coroutines.Continuation) continuation), 3);
        // The run is posted again right after the launch, so a new fetch starts every 10 s whether
        // or not the previous one has finished.
        this.handler.postDelayed(this, 10000L);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this removal the handler would keep posting the run again and keep holding this
        // view model after it is cleared.
        this.handler.removeCallbacks(this);
    }
}
