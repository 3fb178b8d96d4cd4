/*
 * Keeps the settings repository, a scale-configuration builder, two single-shot events and two
 * LiveData holders. It decides the unit system by comparing the stored centimetre label with a
 * fixed text.
 */
package app.settings;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.settings2.BasculeConfigBuilder;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;
import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;
import kotlin.jvm.internal.Intrinsics;

public final class DistanceUnitViewModel extends ViewModel {
    public final SettingsRepository settingsRepository;
    public final BasculeConfigBuilder basculeConfigRepository;
    public final SingleLiveEvent loadEvent;
    public final SingleLiveEvent errorEvent;
    /** The scale configuration the screen shows and saves. */
    public final MutableLiveData<BasculeConfig> basculeConfig = new MutableLiveData<>();
    /**
     * Typed as Object, so the holder accepts any value; it starts with no value set.
     */
    public final MutableLiveData<Object> weightUnit = new MutableLiveData<>();

    public DistanceUnitViewModel(SettingsRepository settingsRepository, BasculeConfigBuilder basculeConfigBuilder) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(basculeConfigBuilder, "basculeConfigRepository");
        this.settingsRepository = settingsRepository;
        this.basculeConfigRepository = basculeConfigBuilder;
        this.loadEvent = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
    }

    /**
     * Imperial exactly when the centimetre label is not the literal "cm". A label of "cm" gives
     * false, while "in", "CM" or null all give true.
     */
    public final boolean isImperialUnit() {
        String centimetersText = this.settingsRepository.getUnits().getCentimetersText();
        return !Intrinsics.areEqual(centimetersText, "cm");
    }
}
