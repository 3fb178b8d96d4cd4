/*
 * Takes an account that has arrived at the sign-in screen and stores it. The login data goes to
 * the login repository, and a centre record built from the account's centre fields goes to the
 * centres repository. Work then continues in a coroutine tied to this view model's scope. The
 * three single-shot events are created once in the constructor for the screen to observe.
 */
package app.auth.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import app.common.SingleLiveEvent;
import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;
import runtime.KotlinSupport;
import utils.ScopeUtils;

public final class AccountLoginViewModel extends ViewModel {

    public final Context context;
    public final LoginRepository loginRepository;
    public final SettingsRepository settingsRepository;
    public final CentersRepository centersRepository;
    public final SingleLiveEvent loginEvent;
    public final SingleLiveEvent navigationEvent;
    public final SingleLiveEvent errorEvent;

    /**
     * Every dependency is null-checked before any field is assigned, so a missing one fails
     * construction with that parameter's name.
     */
    public AccountLoginViewModel(Context context, LoginRepository loginRepository, SettingsRepository settingsRepository, CentersRepository centersRepository) {
        KotlinSupport.checkNotNullParameter(context, "context");
        KotlinSupport.checkNotNullParameter(loginRepository, "loginRepository");
        KotlinSupport.checkNotNullParameter(settingsRepository, "settingsRepository");
        KotlinSupport.checkNotNullParameter(centersRepository, "centersRepository");
        this.context = context;
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        loginEvent = new SingleLiveEvent();
        navigationEvent = new SingleLiveEvent();
        errorEvent = new SingleLiveEvent();
    }

    public final void onAccountReceived(Account account) {
        KotlinSupport.checkNotNullParameter(account, "account");
        loginRepository.saveLoginData(account);
        // Only the centre id, centre name and two-factor requirement come from the account; the
        // other slots are passed as null or false.
        var centersData = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false, account.getCenterRequired2FA(), 28, null);
        centersRepository.saveCentersData(centersData);
        // Both saves are called before this launch, so the coroutine starts only after they were
        // requested. The coroutine is cancelled when the view model's scope is cleared.
        KotlinSupport.launch(ScopeUtils.getViewModelScope(this), null, null, new HexUtil(this, null), 3);
    }
}
