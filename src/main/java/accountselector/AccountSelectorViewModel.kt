package accountselector

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import app.common.ApiResult
import app.common.SingleLiveEvent
import app.nav.ActionNav
import app.preferences.AccountsPreferences
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The account selector: the accounts the last login returned. Choosing one logs in with it and
 * loads its settings; then [nextStep] says where the login goes on.
 */
class AccountSelectorViewModel(
    private val loginRepository: LoginRepository,
    private val centersRepository: CentersRepository,
    private val settingsRepository: SettingsRepository,
    accountsPreferences: AccountsPreferences
) : ViewModel() {
    private val stored: List<Account> =
        accountsPreferences.getAccounts()?.let { Gson().fromJson(it, Array<Account>::class.java).toList() } ?: emptyList()

    val colors get() = settingsRepository.colors
    val settings get() = settingsRepository
    val accounts = MutableLiveData(stored)
    val accountsState = MutableLiveData<List<Account>?>(stored)
    val isLoading = MutableLiveData(false)
    /** Stays empty: the chosen account goes on by [nextStep], through the steps a login asks for. */
    val accountSelected = MutableLiveData<Account?>()
    /** Where the screen goes next. */
    val navigation = SingleLiveEvent()
    /** The step after the choice, in the order of a login with a password (PostLoginViewModel.navigateAfterLogin). */
    val nextStep = SingleLiveEvent()
    /** A chosen account whose member has an authenticator: its code comes first, as after a password (HandleAccountsJob). */
    val validateAccess = SingleLiveEvent()

    fun postAppSubscription(directions: NavDirections) {
        navigation.value = directions
    }

    fun chooseAccount(account: Account) {
        if (account.isEnabledTOTP2FA) validateAccess.value = account else selectAccount(account)
    }

    fun selectAccount(account: Account) {
        isLoading.value = true
        loginRepository.saveLoginData(account)
        centersRepository.saveCenter(CentersData(account.centerId, account.centerName, isRequiredMember2FA = account.centerRequired2FA))
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { settingsRepository.fetchSettings() }
            isLoading.value = false
            if (result is ApiResult.Success) {
                settingsRepository.saveSettings(result.data)
                val user = settingsRepository.getUserData()
                nextStep.value = when {
                    user.isTemporalPassword -> ActionNav.CHANGE_PASSWORD
                    !user.terms.isAcceptedLOPD -> ActionNav.TERMS_CONDITION
                    !user.isEnabledTOTP2FA && centersRepository.isTwoFactorRequired() -> ActionNav.CONFIG_2FA
                    !user.isAnsweredOnBoarding && user.isActiveOnBoarding -> ActionNav.INDUCTION
                    else -> ActionNav.HOME
                }
            } else if (((result as ApiResult.Failure).error as? ErrorData)?.code == 5317) {
                // the e-mail is not confirmed yet, as after a login with a password (loadSettings)
                nextStep.value = ActionNav.VERIFY_EMAIL
            }
        }
    }
}
