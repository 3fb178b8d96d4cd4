/*
 * Drives what happens after login credentials are accepted: it stores the chosen account and its
 * center, launches the follow-up job and picks the next screen. Results reach the UI only through
 * three single-fire events. navigation carries an ActionNav target, errorEvent a message string,
 * and twoFactorEvent an account that needs a TOTP code.
 */
package app.login;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.zalnerix.common.entities.api.CentersData;
import com.zalnerix.common.entities.api.login.Account;

import app.common.SingleLiveEvent;
import app.nav.ActionNav;
import kotlin.jvm.internal.Intrinsics;
import app.session2.CentersRepository;
import app.session2.LoginRepository;
import app.session2.SettingsRepository;
import androidx.lifecycle.ViewModelKt;
import app.runtime.KotlinHelpers;

public final class PostLoginViewModel extends ViewModel {
    public final CentersRepository centersRepository;
    public final Context context;
    public final SingleLiveEvent errorEvent;
    public final LoginRepository loginRepository;
    public final SingleLiveEvent navigation;
    public final SettingsRepository settingsRepository;
    public final SingleLiveEvent twoFactorEvent;

    public PostLoginViewModel(Context context, LoginRepository loginRepository, SettingsRepository settingsRepository, CentersRepository centersRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(loginRepository, "loginRepository");
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(centersRepository, "centersRepository");
        this.context = context;
        this.loginRepository = loginRepository;
        this.settingsRepository = settingsRepository;
        this.centersRepository = centersRepository;
        this.navigation = new SingleLiveEvent();
        this.errorEvent = new SingleLiveEvent();
        this.twoFactorEvent = new SingleLiveEvent();
    }

    /**
     * Checks run in a fixed priority and the first match wins: temporary password, then unaccepted
     * LOPD terms, then 2FA that the center requires but the user has not enabled, then active
     * onboarding not yet answered, otherwise HOME. Example: a user with a temporary password who
     * has also not accepted the terms gets only CHANGE_PASSWORD.
     */
    public final void navigateAfterLogin() {
        SettingsRepository settings = this.settingsRepository;
        boolean temporalPassword = settings.getUserData().isTemporalPassword();
        SingleLiveEvent liveData = this.navigation;
        if (temporalPassword) {
            liveData.setValue(ActionNav.CHANGE_PASSWORD);
        } else if (!settings.getUserData().getTerms().isAcceptedLOPD()) {
            liveData.setValue(ActionNav.TERMS_CONDITION);
        } else if (!settings.getUserData().isEnabledTOTP2FA() && this.centersRepository.isTwoFactorRequired()) {
            liveData.setValue(ActionNav.CONFIG_2FA);
        } else if (!settings.getUserData().isAnsweredOnBoarding() && settings.getUserData().isActiveOnBoarding()) {
            liveData.setValue(ActionNav.INDUCTION);
        } else {
            liveData.setValue(ActionNav.HOME);
        }
    }

    public final void loginWithAccount(Account account) {
        Intrinsics.checkNotNullParameter(account, "account");
        // The account is stored before the center and before the job is launched, so both saves
        // have returned by the time LoginWithAccountJob is started.
        this.loginRepository.saveLoginData(account);
        // 28 leaves the third to fifth constructor arguments at their defaults.
        CentersData data = new CentersData(account.getCenterId(), account.getCenterName(), null, null, false,
                account.getCenterRequired2FA());
        this.centersRepository.saveCenter(data);
        // The job runs in the view-model scope, so it is cancelled when the view model is cleared.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new LoginWithAccountJob(this, null), 3);
    }
}
