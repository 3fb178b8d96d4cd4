package login.state;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.CentersDataList;

import gg.S_2;
import gg.X_2;
import gg.k0_2;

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
     * Mask 31 discards all five arguments, so the initial state is not loading, has no error and
     * holds only nulls.
     */
    public final k0_2 stateHolder = X_2.c(new State(false, false, null, null, null, 31));
    public final S_2 stateFlow = new S_2(stateHolder);

    /**
     * All three dependencies are null-checked before they are assigned.
     */
    public CentersViewModel(Context context, CentersRepository centersRepository, SettingsRepository settingsRepository) {
        zf.e_2.X(context, "context");
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(centersRepository, "centersRepository");
        this.context = context;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
    }
}
