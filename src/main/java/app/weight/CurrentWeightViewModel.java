/*
 * Exposes the member's current weight as a LastWeightUiState flow. loadCurrentWeight hands the
 * work to CurrentWeightLoadKt, passing this view model so that code can reach its repositories and
 * uiState.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import continuation.CurrentWeightRepository;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CurrentWeightViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final CurrentWeightRepository currentWeightRepository;
    public final MutableStateFlow<LastWeightUiState> uiState;
    public final StateFlow<LastWeightUiState> uiStateFlow;

    public CurrentWeightViewModel(
            SettingsRepository settingsRepository,
            CurrentWeightRepository currentWeightRepository
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currentWeightRepository, "currentWeightRepository");
        this.settingsRepository = settingsRepository;
        this.currentWeightRepository = currentWeightRepository;

        // Mask 3 sets both default bits, so the screen starts not loading and with no weight data.
        MutableStateFlow<LastWeightUiState> mutableStateFlow = StateFlowKt.MutableStateFlow(new LastWeightUiState(false, null, 3));
        this.uiState = mutableStateFlow;
        // Observers get a read-only view; new values are set through uiState.
        this.uiStateFlow = FlowKt.asStateFlow(mutableStateFlow);
    }

    /** Reads the member's current weight again; the state shows loading until it arrives. */
    public final void loadCurrentWeight() {
        CurrentWeightLoadKt.loadCurrentWeight(this);
    }
}
