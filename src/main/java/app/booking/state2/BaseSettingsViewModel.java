/*
 * Pulls the custom-app repository out of the given SettingsRepository once, at construction, and
 * keeps it in a final field for every subclass. Both the repository and that field must be
 * non-null, or construction fails.
 */
package app.booking.state2;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import customapp.CustomAppRepository;

import app.runtime.KotlinHelpers;

public abstract class BaseSettingsViewModel extends ViewModel {

    public final CustomAppRepository customAppRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        KotlinHelpers.checkNotNullParameter(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
