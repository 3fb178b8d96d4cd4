package app.weight;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import app.settings2.ManualWeightSender;
import app.common.SingleLiveEvent;
import app.ui.dispatch.DispatchLambda;

/**
 * State for manual weight entry. The validity flag is computed lazily by a delegate.
 */
public final class ManualWeightViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ManualWeightSender manualRegisterWeightRepository;
    public final Ff.m_2 isWeightValid$delegate;
    public final SingleLiveEvent resultLiveData;

    public ManualWeightViewModel(SettingsRepository settingsRepository, ManualWeightSender manualRegisterWeightRepository) {
        zf.e_2.X(settingsRepository, "settingsRepository");
        zf.e_2.X(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        this.isWeightValid$delegate = com.bumptech.glide.c_2.G0(new DispatchLambda(8, this));
        this.resultLiveData = new SingleLiveEvent();
    }

    /**
     * The first call runs the delegate, and later calls return the cached value.
     */
    public final boolean getIsWeightValid() {
        return (Boolean) this.isWeightValid$delegate.getValue();
    }
}
