package app.auth.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import app.session2.SettingsRepository;

import app.signup.SignUpRepository;

import kotlin.jvm.internal.Intrinsics;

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
	public final MutableLiveData liveData;
	public final SingleLiveEvent loadingEvent;
	public final SingleLiveEvent errorEvent;
	public final SettingsRepository settingsRepository;
	public final SignUpRepository signUpRepository;

	/**
	 * Both repositories must be non-null; they are checked before being stored.
	 */
	public SignUpViewModel(SettingsRepository settingsRepository, SignUpRepository signUpRepository) {
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
		this.settingsRepository = settingsRepository;
		this.signUpRepository = signUpRepository;
		this.liveData = new MutableLiveData();
		this.loadingEvent = new SingleLiveEvent();
		this.errorEvent = new SingleLiveEvent();
	}
}
