package app.auth.viewmodel;

import app.session2.CentersRepository;
import app.session2.LogoutRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;

import F9.SignUpRepository;

import gg.X_2;
import gg.k0_2;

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
	public final k0_2 eventFlow;
	public final LoginRepository loginRepository;
	public final CentersRepository centersRepository;
	public final LogoutRepository logoutRepository;
	public final SignUpRepository signUpRepository;
	public TermsAndConditionsState state;
	public final k0_2 stateFlow;

	public TermsViewModel(LoginRepository loginRepository, CentersRepository centersRepository, LogoutRepository logoutRepository, SignUpRepository signUpRepository, SettingsRepository settingsRepository) {
		super(settingsRepository);
		zf.e_2.X(loginRepository, "loginRepository");
		zf.e_2.X(centersRepository, "centersRepository");
		zf.e_2.X(logoutRepository, "logoutRepository");
		zf.e_2.X(signUpRepository, "signUpRepository");
		zf.e_2.X(settingsRepository, "settingsRepository");
		this.loginRepository = loginRepository;
		this.centersRepository = centersRepository;
		this.logoutRepository = logoutRepository;
		this.signUpRepository = signUpRepository;
		// Starts with every flag false, including hidden sections and a disabled save button.
		this.state = new TermsAndConditionsState(false, false, false, false, false, false, false);
		// The flow starts with the same object held in state; both must be updated together.
		this.stateFlow = X_2.c(this.state);
		// With mask 3, both event flags start false.
		this.eventFlow = X_2.c(new TermsConditionEvent(false, false, 3));
	}
}
