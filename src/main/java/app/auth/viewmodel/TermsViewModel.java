package app.auth.viewmodel;

import app.session2.CentersRepository;
import app.session2.LogoutRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

import app.signup.SignUpRepository;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ViewModel that handles the info of the terms and conditions.
 *
 * @property loginRepository LoginRepository to get the login data.
 * @property centersRepository CentersRepository to get the centers data.
 * @property logoutRepository LogoutRepository to get the logout data.
 * @property signUpRepository SignUpRepository to get the signUp data.
 * @property state TermsAndConditionsState the current state of the model.
 * @property stateFlow flow of TermsAndConditionsState to manage the state.
 * @property eventFlow flow of TermsConditionEvent to manage the event.
 */
public final class TermsViewModel extends AbstractSettingsViewModel
{
	public final MutableStateFlow eventFlow;
	public final LoginRepository loginRepository;
	public final CentersRepository centersRepository;
	public final LogoutRepository logoutRepository;
	public final SignUpRepository signUpRepository;
	public TermsAndConditionsState state;
	public final MutableStateFlow stateFlow;

	public TermsViewModel(LoginRepository loginRepository, CentersRepository centersRepository, LogoutRepository logoutRepository, SignUpRepository signUpRepository, SettingsRepository settingsRepository) {
		super(settingsRepository);
		Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
		Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
		Intrinsics.checkNotNullParameter(logoutRepository, "logoutRepository");
		Intrinsics.checkNotNullParameter(signUpRepository, "signUpRepository");
		Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
		this.loginRepository = loginRepository;
		this.centersRepository = centersRepository;
		this.logoutRepository = logoutRepository;
		this.signUpRepository = signUpRepository;
		// Starts with every flag false, including hidden sections and a disabled save button.
		this.state = new TermsAndConditionsState(false, false, false, false, false, false, false);
		// The flow starts with the same object held in state; both must be updated together.
		this.stateFlow = StateFlowKt.MutableStateFlow(this.state);
		// With mask 3, both event flags start false.
		this.eventFlow = StateFlowKt.MutableStateFlow(new TermsConditionEvent(false, false, 3));
	}
}
