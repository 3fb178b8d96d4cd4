/*
 * Holds the WeightDataPro being shown together with the settings and measurement-sending
 * repositories. It exposes the screen's WeightDataProUiState as a read-only StateFlow backed by a
 * MutableStateFlow. All three constructor arguments must be non-null. The state starts with both
 * lists empty, so collectors see an empty state until something writes to healthState. The
 * card-building and detail-building coroutines read weightData and settingsRepository from this
 * object.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro;

import app.session2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.weight2.SendMeasurementsRepository;

public final class WeightDataProViewModel extends ViewModel {

    public final WeightDataPro weightData;
    public final SettingsRepository settingsRepository;
    public final SendMeasurementsRepository sendMeasurementsRepository;
    public final MutableStateFlow<WeightDataProUiState> healthState;
    public final StateFlow<WeightDataProUiState> healthStateFlow;

    public WeightDataProViewModel(WeightDataPro weightData, SettingsRepository settingsRepository,
                                  SendMeasurementsRepository sendMeasurementsRepository) {
        Intrinsics.checkNotNullParameter(weightData, "weightData");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(sendMeasurementsRepository, "sendMeasurementsRepository");
        this.weightData = weightData;
        this.settingsRepository = settingsRepository;
        this.sendMeasurementsRepository = sendMeasurementsRepository;

        this.healthState = StateFlowKt.MutableStateFlow(new WeightDataProUiState(
                CollectionsKt.emptyList(),
                CollectionsKt.emptyList()
        ));
        // asStateFlow gives observers a view they cannot write to; every update has to go through
        // healthState.
        this.healthStateFlow = FlowKt.asStateFlow(this.healthState);

    }
}
