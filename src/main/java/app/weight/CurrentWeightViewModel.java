package app.weight;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import continuation.CurrentWeightRepository;

import gg.X_2;
import gg.k0_2;

/**
 * Holds the latest-weight card state. It starts idle with no data, since mask 3 applies both
 * defaults.
 */
public final class CurrentWeightViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CurrentWeightRepository currentWeightRepository;
    public final k0_2 uiState;
    public final gg.S_2 uiStateFlow;

    public CurrentWeightViewModel(
            SettingsRepository settingsRepository,
            CurrentWeightRepository currentWeightRepository
    ) {
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(currentWeightRepository, "currentWeightRepository");
        this.settingsRepository = settingsRepository;
        this.currentWeightRepository = currentWeightRepository;

        k0_2 mutableStateFlow = X_2.c(new LastWeightUiState(false, null, 3));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = new gg.S_2(mutableStateFlow);
    }
}
