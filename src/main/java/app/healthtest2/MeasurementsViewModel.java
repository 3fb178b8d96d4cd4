/*
 * Holds the login, settings and health-test repositories, a UI-state event and a measurementsMap
 * for the measurements screen. MeasurementsChartBuilder reads settingsRepository from it to pick
 * the unit.
 */
package app.healthtest2;

import java.util.Map;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class MeasurementsViewModel extends ViewModel {
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final HealthTestRepository healthTestRepository;
    public final SingleLiveEvent uiState;
    /**
     * Starts as Kotlin's shared empty map, which is read-only, so it has to be replaced by a new
     * map rather than written to.
     */
    public Map measurementsMap = kotlin.collections.MapsKt.emptyMap();

    public MeasurementsViewModel(LoginRepository loginRepository, SettingsRepository settingsRepository, HealthTestRepository healthTestRepository) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.healthTestRepository = healthTestRepository;
        // Every field but measurementsMap is fixed here and never reassigned.
        this.uiState = new SingleLiveEvent();
    }
}
