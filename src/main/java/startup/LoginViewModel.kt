package startup

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.common.ApiResult
import app.common.SingleLiveEvent
import app.preferences.ConfigStore
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.SettingsRepository
import app.startup.accountsLoadTask
import app.startup.loadAccountsTask
import app.startup.settingsRouteTask
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.launch.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import preferences.ExerciseIntegrationPreferences

/**
 * Decides where the app goes from the launch screen: the stored session, or a login with the
 * token of the link that opened the app.
 */
class LoginViewModel(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val loginPreferences: ConfigStore,
    private val workoutPreferences: ExerciseIntegrationPreferences,
    /** The member's centre, which says whether it requires two factors. */
    val twoFactor: CentersRepository,
    private val settingsRepository: SettingsRepository,
) : ViewModel() {
    /** true: the user is logged in and goes to the main screen; false: to the login screen. */
    val postLoginFlowValue = SingleLiveEvent()
    val navigationDirection = SingleLiveEvent()
    val snackbarMessage = SingleLiveEvent()
    val errorException = SingleLiveEvent()
    /** The step a link login goes on to once its settings are stored ([settingsRouteTask]). */
    val route = SingleLiveEvent()
    val errorMessage: SingleLiveEvent get() = snackbarMessage
    /** The link's one account, whose member has an authenticator: its code comes first (LaunchAccountCallback's dialog). */
    val validateAccess = SingleLiveEvent()

    /**
     * A stored session goes on with its settings as the server gives them now, through the steps its login
     * left undone ([settingsRouteTask]); with the ones kept when the server can't be reached.
     */
    fun startDefaultFlow() {
        if (loginPreferences.getAccessToken().isEmpty()) postLoginFlowValue.value = false
        else viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { settingsRepository.fetchSettings() }
            if (result is ApiResult.Failure && result.error !is ErrorData) postLoginFlowValue.value = true
            else settingsRouteTask(this@LoginViewModel)
        }
    }

    fun startUnknownLinkFlow() {
        snackbarMessage.value = context.getString(R.string.unknown_link)
        startDefaultFlow()
    }

    /** Logs in with the token of a magic link. */
    fun saveAccessToken(token: String) = viewModelScope.launch { loadAccountsTask(this@LoginViewModel, token) }

    /** Logs in with the token and key a partner app put in the link. */
    fun saveAccessTokenParameters(token: String, appKey: String) =
        viewModelScope.launch { accountsLoadTask(this@LoginViewModel, token, appKey) }

    /** The previous account's fitness and workout integration data is not carried to the new login. */
    fun clearFitnessFiles() {
        workoutPreferences.preferences.edit().clear().apply()
    }

    fun loginRepository() = loginRepository

    fun settingsRepository() = settingsRepository

    /** The server's message of a failed link login; the launch screen shows it. */
    val accountError: SingleLiveEvent get() = snackbarMessage

    /** A link login that failed goes to the login screen. */
    fun onError() {
        postLoginFlowValue.value = false
    }

    fun onAccountsLoaded(accounts: List<Account>) {
        loginRepository.saveAccounts(accounts)
        when (accounts.size) {
            0 -> postLoginFlowValue.value = false
            1 -> if (accounts[0].isEnabledTOTP2FA) validateAccess.value = accounts[0] else onAccountValidated(accounts[0])
            else -> navigationDirection.value = ActionOnlyNavDirections(R.id.action_launchFragment_to_accountSelectorFragment)
        }
    }

    /** The member goes on with [account] and its settings, through the steps a login asks for in turn. */
    fun onAccountValidated(account: Account) {
        loginRepository.saveLoginData(account)
        twoFactor.saveCenter(CentersData(account.centerId, account.centerName, isRequiredMember2FA = account.centerRequired2FA))
        viewModelScope.launch { settingsRouteTask(this@LoginViewModel) }
    }
}
