/*
 * Base view model that keeps only the custom-app repository read from the given settings; the
 * settings repository itself is not stored.
 */
package app.booking.schedule;

import app.session2.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public BaseViewModel(SettingsRepository settingsRepository) {
        // This value is checked as non-null below. Settings without a custom-app repository fail
        // construction with an exception from Intrinsics.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
