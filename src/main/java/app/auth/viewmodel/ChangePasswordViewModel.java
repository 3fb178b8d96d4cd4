package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import app.session2.ChangePasswordRepository;
import app.session2.SettingsRepository;

/**
 * Holds the password, centers and settings repositories and its loading and result events, created
 * once at construction.
 */
public final class ChangePasswordViewModel extends ViewModel
{

	public final ChangePasswordRepository changePasswordRepository;
	public final CentersRepository centersRepository;
	public final SettingsRepository settingsRepository;
	public final SingleLiveEvent loadingEvent;
	public final SingleLiveEvent resultEvent;

	public ChangePasswordViewModel(ChangePasswordRepository changePasswordRepository, CentersRepository centersRepository, SettingsRepository settingsRepository) {
		zf.e_2.X(changePasswordRepository, "changePasswordRepository");
		zf.e_2.X(centersRepository, "centersRepository");
		zf.e_2.X(settingsRepository, "settingsRepository");
		this.changePasswordRepository = changePasswordRepository;
		this.centersRepository = centersRepository;
		this.settingsRepository = settingsRepository;
		this.loadingEvent = new SingleLiveEvent();
		this.resultEvent = new SingleLiveEvent();
	}
}
