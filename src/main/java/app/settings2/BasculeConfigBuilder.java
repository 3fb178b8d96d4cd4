/*
 * Gathers scale settings from shared repositories and preferences. The tips flag is read from
 * preferences at construction. isActiveBascule asks the current center's permissions.
 * buildBasculeConfig assembles a fresh BasculeConfig from the stored personal data on each call.
 * Nothing is cached between calls, so each result reflects the repositories at that moment.
 */
package app.settings2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;

import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import app.preferences.BasculeConfigPreferences;
import app.session2.CentersRepository;
import app.session2.SettingsRepository;

public final class BasculeConfigBuilder {
    public final BasculeConfigPreferences basculeConfigPreferences;
    public final CentersRepository centersRepository;
    public final Context context;
    public final SettingsRepository settingsRepository;
    /** Kept in the scale preferences; while false, a weighing starts with its instructions. */
    public final MutableStateFlow<Boolean> showWeighingTips;

    public BasculeConfigBuilder(Context context, CentersRepository centersRepository, BasculeConfigPreferences basculeConfigPreferences, SettingsRepository settingsRepository) {
        this.context = context;
        this.centersRepository = centersRepository;
        this.basculeConfigPreferences = basculeConfigPreferences;
        this.settingsRepository = settingsRepository;
        // Read once here, defaulting to true when SHOW_WEIGHING_TIPS is unset; this class never
        // writes it back.
        this.showWeighingTips = StateFlowKt.MutableStateFlow(basculeConfigPreferences.preferences.getBoolean("SHOW_WEIGHING_TIPS", true));
    }

    public final boolean isActiveBascule() {
        return this.settingsRepository.getCenter().getCenterPermission().isActiveBascule();
    }

    public final BasculeConfig buildBasculeConfig() {
        SettingsRepository repository = this.settingsRepository;
        // The (int) cast narrows the height, so any fraction is dropped.
        return new BasculeConfig(repository.getPersonalData().getBirthdate(), (int) repository.getPersonalData().getHeight(), repository.getPersonalData().getGender(), repository.getPersonalData().getActivityLevel());
    }
}
