/*
 * Base for search screens that holds the settings repository and the custom-app repository it
 * carries. Subclasses must handle query text through onQueryChanged.
 */
package app.booking.schedule;

import app.session2.SettingsRepository;
import customapp.CustomAppRepository;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public abstract class BaseSearchViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CustomAppRepository customAppRepository;

    public BaseSearchViewModel(SettingsRepository settingsRepository) {
        // The repository is taken from the settings, so both fields share one instance.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }

    public abstract void onQueryChanged(String str);
}
