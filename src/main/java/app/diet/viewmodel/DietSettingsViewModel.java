package app.diet.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.DietRepository;
import app.session2.SettingsRepository;

/**
 * Holds the diet and settings repositories and an events channel for the diet settings screen.
 */
public final class DietSettingsViewModel extends ViewModel {
    public final DietRepository dietRepository;
    public final SingleLiveEvent events;
    public final SettingsRepository settingsRepository;

    public DietSettingsViewModel(DietRepository dietRepository, SettingsRepository settingsRepository) {
        super();
        this.dietRepository = dietRepository;
        this.settingsRepository = settingsRepository;
        this.events = new SingleLiveEvent();
    }
}
