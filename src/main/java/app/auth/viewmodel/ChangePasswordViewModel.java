/*
 * ViewModel for the change-password screen. It holds the password-change, centers and settings
 * repositories, and one SingleLiveEvent each for loading and result. PasswordChangeTask reaches
 * into this object to get the repository it uses for the request.
 */
package app.auth.viewmodel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import app.session2.ChangePasswordRepository;
import app.session2.SettingsRepository;

public final class ChangePasswordViewModel extends ViewModel
{

	/**
	 * PasswordChangeTask reads this field directly and takes its config store, context, center
	 * store and API from it.
	 */
	public final ChangePasswordRepository changePasswordRepository;
	public final CentersRepository centersRepository;
	public final SettingsRepository settingsRepository;
	public final SingleLiveEvent loadingEvent;
	public final SingleLiveEvent resultEvent;

	public ChangePasswordViewModel(ChangePasswordRepository changePasswordRepository, CentersRepository centersRepository, SettingsRepository settingsRepository) {
		Intrinsics.checkNotNullParameter(changePasswordRepository, "changePasswordRepository");
		Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.changePasswordRepository = changePasswordRepository;
		this.centersRepository = centersRepository;
		this.settingsRepository = settingsRepository;
		this.loadingEvent = new SingleLiveEvent();
		this.resultEvent = new SingleLiveEvent();
	}
}
