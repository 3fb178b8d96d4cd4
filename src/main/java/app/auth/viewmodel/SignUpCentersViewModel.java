package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import app.session2.SettingsRepository;

import F9.SignUpRepository;

/**
 * ViewModel for showing on the registration process.
 *
 * @property centersRepository app's centersRepository.
 * @property settingsRepository app's settingsRepository.
 * @property signUpRepository app's signUpRepository.
 * @property loadingEvent SingleLiveEvent to manage loading status.
 * @property errorEvent SingleLiveEvent to manage error status.
 */
public final class SignUpCentersViewModel extends ViewModel
{
	public final CentersRepository centersRepository;
	public final SingleLiveEvent errorEvent;
	public final SingleLiveEvent loadingEvent;
	public final SettingsRepository settingsRepository;
	public final SignUpRepository signUpRepository;

	/**
	 * All three repositories must be non-null.
	 */
	public SignUpCentersViewModel(CentersRepository centersRepository, SettingsRepository settingsRepository, SignUpRepository signUpRepository) {
		zf.e_2.X(centersRepository, "centersRepository");
		zf.e_2.X(settingsRepository, "settingsRepository");
		zf.e_2.X(signUpRepository, "signUpRepository");
		this.centersRepository = centersRepository;
		this.settingsRepository = settingsRepository;
		this.signUpRepository = signUpRepository;
		this.loadingEvent = new SingleLiveEvent();
		this.errorEvent = new SingleLiveEvent();
	}
}
