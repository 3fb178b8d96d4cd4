package app.auth.viewmodel;

import androidx.lifecycle.D_2;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;

import F9.SignUpRepository;

/**
 * ViewModel for signing up a user.
 *
 * @property settingsRepository app's settingsRepository.
 * @property signUpRepository app's signUpRepository.
 * @property liveData LiveData of the sign up status.
 * @property loadingEvent SingleLiveEvent to manage loading status.
 * @property errorEvent SingleLiveEvent to manage error status.
 */
public final class SignUpViewModel extends ViewModel
{
	public final D_2 liveData;
	public final SingleLiveEvent loadingEvent;
	public final SingleLiveEvent errorEvent;
	public final SettingsRepository settingsRepository;
	public final SignUpRepository signUpRepository;

	/**
	 * Both repositories must be non-null; they are checked before being stored.
	 */
	public SignUpViewModel(SettingsRepository settingsRepository, SignUpRepository signUpRepository) {
		zf.e_2.X(settingsRepository, "settingsRepository");
		zf.e_2.X(signUpRepository, "signUpRepository");
		this.settingsRepository = settingsRepository;
		this.signUpRepository = signUpRepository;
		this.liveData = new D_2();
		this.loadingEvent = new SingleLiveEvent();
		this.errorEvent = new SingleLiveEvent();
	}
}
