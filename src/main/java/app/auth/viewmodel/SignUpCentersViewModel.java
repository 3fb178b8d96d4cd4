package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import kotlin.jvm.internal.Intrinsics;
import app.session2.CentersRepository;
import app.session2.SettingsRepository;

import app.signup.SignUpRepository;

import androidx.lifecycle.ViewModelKt;

import app.runtime.KotlinHelpers;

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
		Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
		this.centersRepository = centersRepository;
		this.settingsRepository = settingsRepository;
		this.signUpRepository = signUpRepository;
		this.loadingEvent = new SingleLiveEvent();
		this.errorEvent = new SingleLiveEvent();
	}

	/** Asks again whether the e-mail is confirmed; loadingEvent gets the answer. */
	public final void refreshVerification() {
		KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new ConfirmEmailCoroutine(this, null), 3);
	}
}
