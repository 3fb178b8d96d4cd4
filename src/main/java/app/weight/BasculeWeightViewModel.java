package app.weight;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import app.weight2.SendMeasurementsRepository;
import app.suspend.machine.HealthTestRepository;

import gg.X_2;
import gg.k0_2;

/**
 * Loads and holds the state for one scale measurement's detail screen.
 */
public final class BasculeWeightViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final SendMeasurementsRepository measurementsProRepository;
    public final HealthTestRepository healthTestRepository;
    public final k0_2 uiState;
    public final gg.S_2 uiStateFlow;

    public BasculeWeightViewModel(
            SettingsRepository settingsRepository,
            SendMeasurementsRepository measurementsProRepository,
            HealthTestRepository healthTestRepository
    ) {
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(measurementsProRepository, "measurementsProRepository");
        zf.e_2.X(healthTestRepository, "healthTestRepository");
        this.settingsRepository = settingsRepository;
        this.measurementsProRepository = measurementsProRepository;
        this.healthTestRepository = healthTestRepository;

        // 63 sets every bit of the mask, so the state starts idle with no data and empty lists.
        k0_2 mutableStateFlow = X_2.c(new WeightProUiState(false, null, null, null, false, false, 63));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = new gg.S_2(mutableStateFlow);
    }

    /**
     * Shows loading first, then starts the load in the view model scope. Mask 62 keeps only the
     * loading=true argument.
     */
    public final void loadBasculeData(String id) {
        zf.e_2.X(id, "id");
        WeightProUiState value = new WeightProUiState(true, null, null, null, false, false, 62);
        this.uiState.k(value);
        zf.e_2.B0(P4.a_2.t0(this), null, null, new LoadBasculeSuspend(this, id, null), 3);
    }
}
