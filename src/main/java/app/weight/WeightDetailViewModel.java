package app.weight;

import androidx.lifecycle.ViewModel;

import app.common.ScopeUtils;
import app.flow.BookingEventChannel;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import app.settings2.WeightMeasurementSender;
import app.session2.SettingsRepository;
import app.suspend.machine.HealthTestRepository;
import app.util.KotlinRuntime;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the weight detail screen state; exposes two state flows read-only and starts loading data
 * at construction.
 */
public final class WeightDetailViewModel extends ViewModel {

    public final WeightData weightData;
    public final String weightUnit;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    public final WeightMeasurementSender sendWeightMeasurementsRepository;
    public final ArrayList selectedItems;
    public final BookingEventChannel proState;
    public final ReadOnlyStateFlow proStateFlow;
    public final BookingEventChannel detailsState;
    public final ReadOnlyStateFlow detailsStateFlow;

    public WeightDetailViewModel(WeightData weightData, String weightUnit, SettingsRepository settingsRepository,
                                 HealthTestRepository healthTestRepository, WeightMeasurementSender sendWeightMeasurementsRepository) {
        // weightData and weightUnit are not checked, so either may be null here.
        KotlinRuntime.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinRuntime.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        KotlinRuntime.checkNotNullParameter(sendWeightMeasurementsRepository, "sendWeightMeasurementsRepository");
        this.weightData = weightData;
        this.weightUnit = weightUnit;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.sendWeightMeasurementsRepository = sendWeightMeasurementsRepository;
        // Starts empty on every new view model; selection is not restored.
        this.selectedItems = new ArrayList();

        this.proState = StateFlowFactory.create(new WeightProUiState(null, null, null));
        this.proStateFlow = new ReadOnlyStateFlow(this.proState);

        // The trailing 31 is a default mask (bits 0 to 4), so each of the five flags takes its
        // default rather than the false passed in.
        this.detailsState = StateFlowFactory.create(new DetailsUiState(
                false,
                false,
                false,
                false,
                false,
                31
        ));
        this.detailsStateFlow = new ReadOnlyStateFlow(this.detailsState);

        // Runs last so every field, including both flows, is set before the coroutine can read
        // them.
        loadWeightData();
    }

    public final void loadWeightData() {
        CoroutineScope scope = ScopeUtils.viewModelScope(this);

        // Flag 3 tells launch that both context and start were omitted and get their defaults.
        KotlinRuntime.launch(scope, null /* context */, null /* start */,
                new LoadWeightDataContinuation(this, null /* completion */), 3);
    }
}
