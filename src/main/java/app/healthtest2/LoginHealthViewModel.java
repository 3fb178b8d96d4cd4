/*
 * Gives a screen the login, settings and health-test repositories plus its own SingleLiveEvent for
 * errors. The constructor checks that all three repositories are non-null. The class holds no
 * other state and starts no work, so callers use the repositories through the public fields.
 */
package app.healthtest2;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class LoginHealthViewModel extends ViewModel
{
	public final LoginRepository loginRepository;
	public final HealthTestRepository healthTestRepository;
	public final SettingsRepository settingsRepository;
	public final SingleLiveEvent errorHandler;

	public LoginHealthViewModel(LoginRepository loginRepository,
			SettingsRepository settingsRepository, HealthTestRepository healthTestRepository)
	{
		// A null argument throws here, naming the parameter, before any field is assigned.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.loginRepository = loginRepository;
		this.healthTestRepository = healthTestRepository;
		this.settingsRepository = settingsRepository;
		// A new event is created per instance and is not shared with other view models.
		this.errorHandler = new SingleLiveEvent();
	}
}
