/*
 * Holds one WeightData record with its unit text and repositories, tracks selected items, and
 * exposes two screen states, WeightProUiState and DetailsUiState. Each state is a read-only
 * StateFlow over a MutableStateFlow. Construction starts loading at once: the last constructor
 * step launches LoadWeightDataContinuation on the view model scope, so both flows must already
 * exist when that call runs.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelKt;
import app.settings2.WeightMeasurementSender;
import app.session2.SettingsRepository;
import app.suspend.machine.HealthTestRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

public final class WeightDetailViewModel extends ViewModel {

    public final WeightData weightData;
    public final String weightUnit;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    public final WeightMeasurementSender sendWeightMeasurementsRepository;
    public final ArrayList selectedItems;
    public final MutableStateFlow<WeightProUiState> proState;
    public final StateFlow<WeightProUiState> proStateFlow;
    public final MutableStateFlow<DetailsUiState> detailsState;
    public final StateFlow<DetailsUiState> detailsStateFlow;

    public WeightDetailViewModel(WeightData weightData, String weightUnit, SettingsRepository settingsRepository,
                                 HealthTestRepository healthTestRepository, WeightMeasurementSender sendWeightMeasurementsRepository) {
        // Only the three repositories are null-checked; weightData and weightUnit may be null.
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        Intrinsics.checkNotNullParameter(sendWeightMeasurementsRepository, "sendWeightMeasurementsRepository");
        this.weightData = weightData;
        this.weightUnit = weightUnit;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.sendWeightMeasurementsRepository = sendWeightMeasurementsRepository;
        // Starts empty for each view model instance; it is never filled in this class.
        this.selectedItems = new ArrayList();

        this.proState = StateFlowKt.MutableStateFlow(new WeightProUiState(false, null, null, null, false, false, 63));
        this.proStateFlow = FlowKt.asStateFlow(this.proState);

        // Details state starts with all five flags false.
        this.detailsState = StateFlowKt.MutableStateFlow(new DetailsUiState(
                false,
                false,
                false,
                false,
                false
        ));
        this.detailsStateFlow = FlowKt.asStateFlow(this.detailsState);

        // Kept last so the launched coroutine, which can start running before the constructor
        // returns, finds every field and flow set.
        loadWeightData();
    }

    public final void loadWeightData() {
        // Work launched in viewModelScope is cancelled when the view model is cleared.
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);

        BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new LoadWeightDataContinuation(this, null /* completion */));
    }
}
