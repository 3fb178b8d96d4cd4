/*
 * Holds the login, health-test and settings repositories and a UI-state event for the VO2 max test
 * screen. It only stores them.
 */
package app.healthtest2;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class Vo2MaxTestViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent uiState;

    static {
        int stability = SingleLiveEvent.COMPANION;
    }

    /**
     * Arguments come in the order login, settings, health-test. Each is checked for null before
     * the fields are set, so a null argument stops construction before any field is assigned.
     */
    public Vo2MaxTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // A separate event per instance, so separate screens never share its emissions.
        this.uiState = new SingleLiveEvent();
    }
}
