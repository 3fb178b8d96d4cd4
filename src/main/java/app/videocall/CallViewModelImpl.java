package app.videocall;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import chatdata.RoomsApi;
import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds settings and a single-delivery events stream.
 */
public final class CallViewModelImpl extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent events;
    /** The 1:1 call's state as its room reports it. */
    public final MutableLiveData<Object> callState = new MutableLiveData<>();
    /** TRUE each time the member asks for a call. */
    public final MutableLiveData<Boolean> callRequest = new MutableLiveData<>();

    public CallViewModelImpl(SettingsRepository settingsRepository, RoomsApi roomsApi) {
        super();
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        // The rooms API is checked for null but not kept.
        Intrinsics.checkNotNullParameter(roomsApi, "videoCallRepository");
        this.settingsRepository = settingsRepository;
        this.events = new SingleLiveEvent();
    }

    /** The centre's colours that the call's screens take. */
    public final SettingsRepository getAppTheme() {
        return settingsRepository;
    }
}
