/*
 * Holds the login, settings and health-test repositories and a UI-state event for the flexibility
 * test. FlexibilityTestChartBuilder reads settingsRepository straight from this object to choose
 * between centimetres and inches.
 */
package app.healthtest2;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class FlexibilityTestViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    public final SingleLiveEvent uiState;

    static {
        int stability = SingleLiveEvent.COMPANION;
    }

    /**
     * Parameters arrive in the order login, settings, health-test; each one is null-checked by
     * name before it is stored.
     */
    public FlexibilityTestViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        // A fresh event per ViewModel, so no two screens share its emissions.
        this.uiState = new SingleLiveEvent();
    }
}
