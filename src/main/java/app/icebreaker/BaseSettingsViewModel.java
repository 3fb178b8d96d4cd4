/*
 * Base for settings view models. It holds the settings repository and the CustomAppRepository
 * taken from it, and checks that both are non-null.
 */
package app.icebreaker;

import androidx.lifecycle.ViewModel;

import customapp.CustomAppRepository;

import app.session2.SettingsRepository;

import app.runtime.KotlinHelpers;

public abstract class BaseSettingsViewModel extends ViewModel {
    public final CustomAppRepository customAppRepository;

    public final SettingsRepository settingsRepository;

    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        super();
        // The custom app repository is read from the settings repository rather than passed in, so
        // subclasses need no extra constructor argument.
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        KotlinHelpers.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinHelpers.checkNotNullParameter(customAppRepository, "customAppRepository");

        this.settingsRepository = settingsRepository;
        this.customAppRepository = customAppRepository;
    }
}
