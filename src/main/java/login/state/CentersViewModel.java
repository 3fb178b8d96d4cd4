/*
 * View model holding the context, the centers and settings repositories, and the full, filtered
 * and selected centers. Its screen state lives in stateHolder and is exposed read-only as
 * stateFlow.
 */
package login.state;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.CentersDataList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.session2.CentersRepository;
import app.session2.SettingsRepository;

public final class CentersViewModel extends ViewModel {
    public CentersData centerSelected;
    public final CentersRepository centersRepository;
    public final Context context;
    public CentersDataList filterCenters;
    public CentersDataList listCenters;
    public final SettingsRepository settingsRepository;
    /**
     * Mask 31 is 1+2+4+8+16, so every State default applies: loading and requestError are false,
     * and all three center fields are null.
     */
    public final MutableStateFlow stateHolder = StateFlowKt.MutableStateFlow(new State(false, false, null, null, null, 31));
    public final StateFlow stateFlow = FlowKt.asStateFlow(stateHolder);

    public CentersViewModel(Context context, CentersRepository centersRepository, SettingsRepository settingsRepository) {
        // Each argument is checked before any field is set, so a null argument throws and no view
        // model is built.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
    }
}
