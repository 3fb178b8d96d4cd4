/*
 * Holds the login, health-test and settings repositories and a SingleLiveEvent for the
 * blood-pressure test screen's UI state; the shown code only stores them and has no loading logic
 * of its own.
 */
package app.healthtest2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class BloodPressureViewModel2 extends ViewModel {
    public final LoginRepository loginRepository;
    public final HealthTestRepository healthTestRepository;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent uiState;
    /** The loaded test's rows, as its screen lists them (goToData). */
    public final MutableLiveData<java.util.List<Object>> results = new MutableLiveData<>();

    static {
        int stability = SingleLiveEvent.COMPANION;
    }

    /**
     * Kotlin's checkNotNullParameter throws at once if any repository is null and names the
     * parameter, so the final fields are never null after construction.
     */
    public BloodPressureViewModel2(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        this.loginRepository = loginRepository;
        this.healthTestRepository = healthTestRepository;
        this.settingsRepository = settingsRepository;
        // Each instance gets its own SingleLiveEvent, so observers of different ViewModels never
        // share state events.
        this.uiState = new SingleLiveEvent();
    }
}
