/*
 * Holds the repositories for registering a weight by hand, a lazily computed validity flag and a
 * single-event LiveData for results.
 */
package app.weight;

import androidx.lifecycle.ViewModel;

import app.session2.SettingsRepository;
import app.settings2.ManualWeightSender;
import app.common.SingleLiveEvent;
import app.ui.dispatch.DispatchLambda;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ManualWeightViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final ManualWeightSender manualRegisterWeightRepository;
    /**
     * Computed by DispatchLambda with this view model on the first getIsWeightValid call and
     * reused afterwards, so later changes in its inputs are not seen.
     */
    public final Lazy isWeightValid$delegate;
    public final SingleLiveEvent resultLiveData;

    public ManualWeightViewModel(SettingsRepository settingsRepository, ManualWeightSender manualRegisterWeightRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manualRegisterWeightRepository, "manualRegisterWeightRepository");
        this.settingsRepository = settingsRepository;
        this.manualRegisterWeightRepository = manualRegisterWeightRepository;
        this.isWeightValid$delegate = LazyKt.lazy(new DispatchLambda(8, this));
        this.resultLiveData = new SingleLiveEvent();
    }

    public final boolean getIsWeightValid() {
        // Unboxes the lazy Boolean; a null value would throw NullPointerException here.
        return (Boolean) this.isWeightValid$delegate.getValue();
    }
}
