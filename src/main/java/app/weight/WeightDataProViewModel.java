package app.weight;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.flow.BookingEventChannel;
import app.flow.ReadOnlyStateFlow;
import app.flow.StateFlowFactory;
import app.session2.SettingsRepository;
import app.util.KotlinRuntime;
import app.util.collections.SharedEmptyList;
import app.weight2.SendMeasurementsRepository;

/**
 * View model for the pro weight screen; weightData is required and fixed for its lifetime.
 */
public final class WeightDataProViewModel extends ViewModel {

    public final WeightDataPro weightData;
    public final SettingsRepository settingsRepository;
    public final SendMeasurementsRepository sendMeasurementsRepository;
    public final BookingEventChannel healthState;
    public final ReadOnlyStateFlow healthStateFlow;

    public WeightDataProViewModel(WeightDataPro weightData, SettingsRepository settingsRepository,
                                  SendMeasurementsRepository sendMeasurementsRepository) {
        KotlinRuntime.checkNotNullParameter(weightData, "weightData");
        KotlinRuntime.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinRuntime.checkNotNullParameter(sendMeasurementsRepository, "sendMeasurementsRepository");
        this.weightData = weightData;
        this.settingsRepository = settingsRepository;
        this.sendMeasurementsRepository = sendMeasurementsRepository;

        // Starts with two empty lists, so observers get a valid state before any data is built.
        this.healthState = StateFlowFactory.create(new WeightDataProUiState(
                SharedEmptyList.INSTANCE,
                SharedEmptyList.INSTANCE
        ));
        this.healthStateFlow = new ReadOnlyStateFlow(this.healthState);

    }
}
