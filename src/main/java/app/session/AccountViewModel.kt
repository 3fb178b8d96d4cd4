/*
 * Drives an account picker and its login and logout steps, publishing results through two
 * StateFlows: one for the account list and its loading flag, one for the session outcome. On
 * creation it shows loading, waits 300 ms and loads saved accounts on the IO dispatcher into a
 * cached list. login selects an account, stores its center, clears workout-integration preferences
 * and fetches settings, then raises one session flag for what the UI should do next. resetAndLoad
 * clears both flows and runs the logout steps, and publishAccountState re-emits the cached list.
 */
package app.session

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.tokens.TokenAccountsLoader
import app.settings2.FitnessMediaHelper
import app.booking.signalr.HubConnectionManager
import app.common.FitPermissions
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.login.Account
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.session2.LogoutRepository
import app.session2.SettingsRepository
import result.Failure
import result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay
import preferences.ExerciseIntegrationPreferences

class AccountViewModel(
    private val loginRepository: LoginRepository,
    private val centersRepository: CentersRepository,
    private val settingsRepository: SettingsRepository,
    private val accountSelectorRepository: TokenAccountsLoader,
    private val workoutPreferences: ExerciseIntegrationPreferences,
    private val logoutRepository: LogoutRepository
) : ViewModel() {

    /**
     * Each update replaces the whole AccountListState, so a new value carries only the fields it
     * sets, and loading is cleared whenever a state is built without it.
     */
    private val mutableAccounts: MutableStateFlow<AccountListState> = MutableStateFlow(AccountListState())
    val accounts = mutableAccounts.asStateFlow()

    /**
     * Every path in this class sets a fresh AccountState with at most one flag true; resetAndLoad
     * and publishAccountState return it to defaults.
     */
    private val mutableSession: MutableStateFlow<AccountState> = MutableStateFlow(AccountState())
    val session = mutableSession.asStateFlow()

    /**
     * Cached result of loadAccounts, reused by login and publishAccountState so the list can be
     * shown again without reloading; empty until the first load ends or when loading fails.
     */
    private var accountList: List<Account> = emptyList()

    init {
        viewModelScope.launch {
            mutableAccounts.value = AccountListState(isLoading = true)
            // Loading is published before the pause, so observers see it for at least 300 ms
            // before loadAccounts replaces it.
            delay(300)
            loadAccounts()
        }
    }

    /**
     * The session is cleared at once and the logout runs asynchronously; its outcome arrives later
     * as isLoggedOut or hasLogoutError.
     */
    fun resetAndLoad() {
        mutableSession.value = AccountState()
        mutableAccounts.value = AccountListState(isLoading = true)
        viewModelScope.launch {
            logoutFlow()
        }
    }

    /**
     * Shows the cached list with loading off and drops any session flag, for example after an
     * isActivatedSse or hasNoConnection state has been handled.
     */
    fun publishAccountState() {
        mutableAccounts.value = AccountListState(accountList = accountList)
        mutableSession.value = AccountState()
    }

    private suspend fun loadAccounts() {
        Log.d("TOKEN_LIST", "ACCOUNT QUEST")
        // Any non-Success result is treated as having no accounts rather than as an error state.
        val result = withContext(Dispatchers.IO) { accountSelectorRepository.getAccounts() }
        Log.d("TOKEN_LIST", "ACCOUNT AFTER QUEST")
        val isIdle = result is Success
        accountList = if (isIdle) {
            (result as Success).data
        } else {
            emptyList()
        }
        Log.d("TOKEN_LIST", "ACCOUNT RESULT ${accountList.size}")
        Log.d("TOKEN_LIST", "ACCOUNT RESULT $isIdle")
        mutableAccounts.value = AccountListState(accountList = accountList)
    }

    fun login(account: Account) {
        viewModelScope.launch {
            // The account's center is stored with its 2FA requirement as isSse, and
            // workout-integration preferences are wiped on every login, before settings are
            // fetched and whatever their result.
            loginRepository.selectAccount(account)
            centersRepository.saveCenter(CentersData(
                centerId = account.centerId,
                centerName = account.centerName,
                isSse = account.centerRequired2FA
            ))
            workoutPreferences.preferences.edit().clear().apply()

            mutableAccounts.value = AccountListState(isLoading = true)
            val loadResult = withContext(Dispatchers.IO) {
                settingsRepository.fetchSettings()
            }
            if (loadResult is Success) {
                // Example: centerRequired2FA true and isEnabled2FA false keeps the list visible
                // and raises isActivatedSse; every other combination redirects.
                if (account.centerRequired2FA && !account.isEnabled2FA) {
                    mutableAccounts.value = AccountListState(accountList = accountList)
                    mutableSession.value = AccountState(isActivatedSse = true)
                } else {
                    mutableAccounts.value = AccountListState()
                    mutableSession.value =
                        AccountState(isRedirected = true)
                }
            } else {
                // Any non-Success settings result is reported as hasNoConnection.
                mutableAccounts.value = AccountListState()
                mutableSession.value =
                    AccountState(hasNoConnection = true)
            }
        }
    }

    /**
     * Only Success and Failure results change the session; a result of any other type leaves it as
     * resetAndLoad set it.
     */
    private suspend fun logoutFlow() {
        val logoutResult = withContext(Dispatchers.IO) {
            logoutRepository.logout()
        }
        delay(200)
        if (logoutResult is Success) {
            // On success, local state is cleared in order: stored session, media data through the
            // repository context, the hub connection instance, then the current session reference,
            // and only after that is isLoggedOut emitted.
            logoutRepository.clearSession()
            val currentActivity = FitPermissions.current
            FitnessMediaHelper.clearData(logoutRepository.context)
            try {
                HubConnectionManager.instance = null
            } catch (e: Exception) {
                // SKIP
            }
            logoutRepository.session.current = null
            mutableSession.value = AccountState(isLoggedOut = true)
        } else if (logoutResult is Failure) {
            // On failure, local session data is kept and only the error flag is raised.
            mutableSession.value = AccountState(hasLogoutError = true)
        }
    }
}
