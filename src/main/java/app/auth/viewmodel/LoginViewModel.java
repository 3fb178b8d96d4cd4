/*
 * ViewModel for the login screen. It holds the login, settings and centers repositories plus
 * SingleLiveEvents for loading, errors and navigation. After a successful login, onLoginSuccess
 * takes an Account, passes Unit to the navigation event, then saves the account and a center built
 * from it, and finally hands a LoginSuccessTask bound to this ViewModel to the launcher call.
 */
package app.auth.viewmodel;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import Ff.Unit;

import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;
import app.ui.dispatch.DispatchLambda;

public final class LoginViewModel extends ViewModel
{
	public final SingleLiveEvent errorEvent;
	public final LoginRepository loginRepository;
	public final SingleLiveEvent loadingEvent;
	public final SingleLiveEvent navigationEvent;
	public final SettingsRepository settingsRepository;
	public final CentersRepository centersRepository;
	public final Ff.m_2 centersLazy;

	public LoginViewModel(CentersRepository centersRepository, LoginRepository loginRepository, SettingsRepository settingsRepository) {
		zf.e_2.X(loginRepository, "loginRepository");
		zf.e_2.X(settingsRepository, "settingsRepository");
		zf.e_2.X(centersRepository, "centersRepository");
		this.loginRepository = loginRepository;
		this.settingsRepository = settingsRepository;
		this.centersRepository = centersRepository;
		this.loadingEvent = new SingleLiveEvent();
		this.errorEvent = new SingleLiveEvent();
		this.centersLazy = com.bumptech.glide.c_2.G0(new DispatchLambda(17, this));
		this.navigationEvent = new SingleLiveEvent();
	}

	public final void onLoginSuccess(Account account) {
		zf.e_2.X(account, "account");
		// The navigation event receives Unit before the login data and center are saved.
		this.navigationEvent.i(Unit.INSTANCE);
		this.loginRepository.saveLoginData(account);
		// The center record takes its id, name and two-factor requirement from the account. Every
		// other position gets a fixed null or false.
		CentersData createCenterData = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), 28, null);
		this.centersRepository.saveCenter(createCenterData);
		zf.e_2.B0(P4.a_2.t0(this), null, null, new LoginSuccessTask(this, null), 3);
	}
}
