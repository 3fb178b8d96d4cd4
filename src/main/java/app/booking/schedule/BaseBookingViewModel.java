/*
 * Common base for booking screens. It keeps the settings, login, centers and custom-app
 * repositories, and leaves the title, loading, start and loading-flag handling to subclasses.
 * launchAction$default fills in defaults for a booking action from a bit mask and starts a
 * ProcessBookingActionJob on the view model scope. The receiver must be a BookingSignalRViewModel.
 */
package app.booking.schedule;

import app.booking.signalr.BookingConnectionListener;
import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;
import customapp.CustomAppRepository;
import app.composables.AppComposables;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public abstract class BaseBookingViewModel extends ViewModel implements BookingConnectionListener {
    public final SettingsRepository settingsRepository;
    public final LoginRepository loginRepository;
    public final CentersRepository centersRepository;
    public final CustomAppRepository customAppRepository;

    public BaseBookingViewModel(SettingsRepository settingsRepository, LoginRepository loginRepository, CentersRepository centersRepository) {
        // The custom-app repository is taken from the settings rather than passed in, so both
        // refer to the same instance.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.loginRepository = loginRepository;
        this.centersRepository = centersRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract String getTitle();

    public abstract void load();

    public abstract void onStart();

    public abstract void setLoading(boolean z);

    /**
     * Each set bit of i3 swaps in a default: bit 1 sets i to -1, bit 2 sets z to false, and bit 4
     * sets appComposables to null. With i3 = 7 the job runs with action -1, no forced reload and
     * no action, and ProcessBookingActionJob then posts nothing because appComposables is null.
     */
    public static void launchAction$default(BaseBookingViewModel baseBookingViewModel, int i, boolean z, AppComposables appComposables, int i3) {
        if ((i3 & 1) != 0) {
            i = -1;
        }
        if ((i3 & 2) != 0) {
            z = false;
        }
        if ((i3 & 4) != 0) {
            appComposables = null;
        }
        // The cast throws ClassCastException for any other subclass, so only
        // BookingSignalRViewModel instances may be passed here.
        BookingSignalRViewModel bookingSignalRViewModel = (BookingSignalRViewModel) baseBookingViewModel;
        // getClass() throws NullPointerException on a null receiver before the job is built.
        bookingSignalRViewModel.getClass();
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(bookingSignalRViewModel), null, null, new ProcessBookingActionJob(i, bookingSignalRViewModel, z, appComposables, null), 3);
    }
}
