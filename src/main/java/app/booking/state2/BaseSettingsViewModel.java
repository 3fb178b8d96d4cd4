package app.booking.state2;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;

import customapp.CustomAppRepository;

import zf.e_2;

public abstract class BaseSettingsViewModel extends ViewModel {

    public final CustomAppRepository customAppRepository;

    /**
     * Only the settings repository's customAppRepository is kept. It is read once here and
     * checked.
     */
    public BaseSettingsViewModel(SettingsRepository settingsRepository) {
        e_2.X(settingsRepository, "settingsRepository");
        CustomAppRepository customAppRepository = settingsRepository.customAppRepository;
        e_2.X(customAppRepository, "customAppRepository");
        this.customAppRepository = customAppRepository;
    }
}
