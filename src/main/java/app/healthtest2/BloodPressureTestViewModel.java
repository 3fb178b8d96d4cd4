package app.healthtest2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.suspend.machine.HealthTestRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

/**
 * View model for the VO2max test (VO2TestFragment). It holds the repositories and an error channel whose
 * events are delivered once.
 */
public final class BloodPressureTestViewModel extends ViewModel
{
	public final LoginRepository loginRepository;
	public final HealthTestRepository healthTestRepository;
	public final SettingsRepository settingsRepository;
	public final SingleLiveEvent errorHandler;
	/** The loaded test's rows, as its screen lists them (goToData). */
	public final MutableLiveData<java.util.List<Object>> results = new MutableLiveData<>();

	public BloodPressureTestViewModel(LoginRepository loginRepository,
			SettingsRepository settingsRepository, HealthTestRepository healthTestRepository)
	{
		// Each check names its parameter, so a null argument fails with a clear message.
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(healthTestRepository, "healthTestRepository");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.loginRepository = loginRepository;
		this.healthTestRepository = healthTestRepository;
		this.settingsRepository = settingsRepository;
		this.errorHandler = new SingleLiveEvent();
	}
}
