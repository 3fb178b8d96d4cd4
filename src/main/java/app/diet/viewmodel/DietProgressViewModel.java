package app.diet.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.DietRepository;
import app.session2.SettingsRepository;

import continuation.CurrentWeightRepository;

/**
 * Groups the repositories plus the loading and result events used by the diet progress screen.
 */
public final class DietProgressViewModel extends ViewModel {
    public final CurrentWeightRepository currentWeightRepository;
    public final DietRepository dietRepository;
    public final SingleLiveEvent loading;
    public final SingleLiveEvent result;
    public final SettingsRepository settingsRepository;

    public DietProgressViewModel(SettingsRepository settingsRepository, DietRepository dietRepository, CurrentWeightRepository currentWeightRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.dietRepository = dietRepository;
        this.currentWeightRepository = currentWeightRepository;
        this.loading = new SingleLiveEvent();
        this.result = new SingleLiveEvent();
    }
}
