/*
 * Gives the strength-test screen the login, settings and health-test repositories, its own
 * SingleLiveEvent for errors, and an initially empty HashMap. The constructor checks that all
 * three repositories are non-null. StrengthChartLoader reads settingsRepository through this class
 * to decide whether weights are charted as stored or converted.
 */
package app.healthtest2;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

import java.util.HashMap;

public final class StrengthTestViewModel extends ViewModel
{
	public final HealthTestRepository healthTestRepository;
	public final LoginRepository loginRepository;
	public final SingleLiveEvent errorHandler;
	public final SettingsRepository settingsRepository;
	public final HashMap cachedData;

	public StrengthTestViewModel(LoginRepository loginRepository,
			SettingsRepository settingsRepository, HealthTestRepository healthTestRepository)
	{
		// A null argument throws here, naming the parameter, before any field is assigned.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
		this.loginRepository = loginRepository;
		this.settingsRepository = settingsRepository;
		this.healthTestRepository = healthTestRepository;
		this.errorHandler = new SingleLiveEvent();
		// The map is created empty per instance and is not shared with other view models.
		this.cachedData = new HashMap();
	}
}
