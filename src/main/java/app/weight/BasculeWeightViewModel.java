/*
 * Holds the UI state for one bascule result screen and starts its load. loadBasculeData first
 * publishes a loading state, then launches LoadBasculeSuspend in viewModelScope, which ends with
 * this view model. Observers read uiStateFlow, a read-only view of uiState.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import app.weight2.SendMeasurementsRepository;
import app.suspend.machine.HealthTestRepository;

import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BasculeWeightViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final SendMeasurementsRepository measurementsProRepository;
    public final HealthTestRepository healthTestRepository;
    public final MutableStateFlow<WeightProUiState> uiState;
    public final StateFlow<WeightProUiState> uiStateFlow;

    public BasculeWeightViewModel(
            SettingsRepository settingsRepository,
            SendMeasurementsRepository measurementsProRepository,
            HealthTestRepository healthTestRepository
    ) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(measurementsProRepository, "measurementsProRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.settingsRepository = settingsRepository;
        this.measurementsProRepository = measurementsProRepository;
        this.healthTestRepository = healthTestRepository;

        // Mask 63 sets all six default bits, so the screen starts not loading, with no data, empty
        // lists and no errors.
        MutableStateFlow<WeightProUiState> mutableStateFlow = StateFlowKt.MutableStateFlow(new WeightProUiState(false, null, null, null, false, false, 63));
        this.uiState = mutableStateFlow;
        this.uiStateFlow = FlowKt.asStateFlow(mutableStateFlow);
    }

    public final void loadBasculeData(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        // Mask 62 leaves only bit 1 clear, so loading comes from the argument (true) while data,
        // lists and error flags reset to their defaults, clearing any previous result.
        WeightProUiState value = new WeightProUiState(true, null, null, null, false, false, 62);
        this.uiState.setValue(value);
        // The launched coroutine receives this view model and the id.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoadBasculeSuspend(this, id, null), 3);
    }
}
