/*
 * Holds one SettingsRepository, passed to KotlinHelpers.checkNotNullParameter before it is stored
 * in a public final field that callers read directly.
 */
package face.viewmodel;

import androidx.lifecycle.ViewModel;

import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;

public final class SettingsViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;

    public SettingsViewModel(SettingsRepository settingsRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.settingsRepository = settingsRepository;
    }
}
