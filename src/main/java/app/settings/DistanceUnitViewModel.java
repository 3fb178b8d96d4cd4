package app.settings;

import androidx.lifecycle.ViewModel;

import app.settings2.BasculeConfigBuilder;
import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import runtime.KotlinSupport;

/**
 * Holds settings and scale configuration sources for choosing the distance unit.
 */
public final class DistanceUnitViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final BasculeConfigBuilder basculeConfigRepository;
    public final SingleLiveEvent loadEvent;
    public final SingleLiveEvent errorEvent;

    public DistanceUnitViewModel(SettingsRepository settingsRepository, BasculeConfigBuilder basculeConfigBuilder) {
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinSupport.checkNotNullParameter(basculeConfigBuilder, "basculeConfigRepository");
        this.settingsRepository = settingsRepository;
        this.basculeConfigRepository = basculeConfigBuilder;
        this.loadEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
    }

    /**
     * Any centimetres label other than exactly "cm", including null or "CM", counts as imperial.
     */
    public final boolean isImperialUnit() {
        String centimetersText = this.settingsRepository.getRegionalSettings().getCentimetersText();
        return !KotlinSupport.areEqual(centimetersText, "cm");
    }
}
