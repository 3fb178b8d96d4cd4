package app.videocall;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.common.ApiResult;
import chatdata.VideoCallApi;
import app.common.SingleLiveEvent;
import app.session2.BookingApi;
import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Scheduled video call screen, publishing scheduled calls and errors as single-delivery events.
 */
public final class VideoRoomViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;
    public final BookingApi taskServiceRepository;
    public final VideoCallApi scheduledVideoCallRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final SingleLiveEvent scheduledCalls;
    public final SingleLiveEvent errors;
    /** What the booked call's screen runs when it is handed on. */
    public final MutableLiveData<Function0<Unit>> clickListener = new MutableLiveData<>();
    /** The result of the booked call's last request. */
    public final MutableLiveData<ApiResult<?>> receiver = new MutableLiveData<>();
    /** The access to the booked call's room that the last join gave, null when it failed. */
    public final MutableLiveData joinResult = new MutableLiveData();
    /** Whether the last cancel of the booking went through. */
    public final MutableLiveData<Boolean> cancelResult = new MutableLiveData<>();

    static {
        int v = SingleLiveEvent.COMPANION;
    }

    public VideoRoomViewModel(SettingsRepository settingsRepository, BookingApi taskServiceRepository, 
                            VideoCallApi scheduledVideoCallRepository, LoginRepository loginRepository, 
                            CentersRepository centersRepository) {
        super();
        // A null settings repository is reported under the name "settings", not the field name.
        Intrinsics.checkNotNullParameter(settingsRepository, "settings");
        Intrinsics.checkNotNullParameter(taskServiceRepository, "taskServiceRepository");
        Intrinsics.checkNotNullParameter(scheduledVideoCallRepository, "scheduledVideoCallRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.settingsRepository = settingsRepository;
        this.taskServiceRepository = taskServiceRepository;
        this.scheduledVideoCallRepository = scheduledVideoCallRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        new SingleLiveEvent();
        // Observers of scheduledCalls and errors each receive one event per posted value.
        this.scheduledCalls = new SingleLiveEvent();
        this.errors = new SingleLiveEvent();
    }

    /** The member's settings and the centre's colours that the booked call's screen shows. */
    public final SettingsRepository getUserSettings() {
        return settingsRepository;
    }
}
