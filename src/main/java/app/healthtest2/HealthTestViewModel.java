/*
 * Gives a screen the login, settings and health-test repositories plus its own SingleLiveEvent for
 * errors. The parameters are marked @NonNull and are also checked at run time. The class holds no
 * other state and starts no work, so callers use the repositories through the public fields.
 */
package app.healthtest2;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

public final class HealthTestViewModel extends ViewModel
{
	public final SettingsRepository settingsRepository;
	public final HealthTestRepository healthTestRepository;
	public final LoginRepository loginRepository;
	public final SingleLiveEvent errorHandler;

	public HealthTestViewModel(final @NonNull LoginRepository loginRepository,
			final @NonNull SettingsRepository settingsRepository,
			final @NonNull HealthTestRepository healthTestRepository)
	{
		// The @NonNull marks are not enforced at run time, so these checks do the enforcing: a
		// null argument throws, naming the parameter, before any field is set.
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
