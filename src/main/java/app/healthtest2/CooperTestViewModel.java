/*
 * Holds the repositories and a UI-state event for the Cooper-test screen, and answers the two unit
 * questions the chart builder asks: which distance label to show, and whether distances are shown
 * in miles. Both read the current units from SettingsRepository on every call, so nothing is
 * cached.
 */
package app.healthtest2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class CooperTestViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    public final SingleLiveEvent uiState;
    /** The loaded test's rows, as its screen lists them (goToData). */
    public final MutableLiveData<java.util.List<Object>> results = new MutableLiveData<>();

    static {
        int stability = SingleLiveEvent.COMPANION;
    }

    public CooperTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        this.uiState = new SingleLiveEvent();
    }

    public final String getMetersUnit() {
        // Returns the settings' meters text unchanged; CooperTestChartBuilder passes it as the
        // series unit.
        return this.settingsRepository.getUnits().getMetersText();
    }

    public final boolean usesMiles() {
        // The miles decision is keyed on the centimeters text, not the meters text. Any value
        // other than exactly "cm" counts as miles, and the match is case-sensitive, so "CM" counts
        // as miles too.
        return !kotlin.jvm.internal.Intrinsics.areEqual(this.settingsRepository.getUnits().getCentimetersText(), "cm");
    }
}
