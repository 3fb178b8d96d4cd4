/*
 * Calls the LoginRepository that Koin provides once the app has started, against the backend
 * server that the Backend rule starts from its seed for each test. The tests cover the accounts
 * built from a login and which of their tokens are stored for notifications. They also cover the
 * failure returned for a server error and for an unreachable server. The two getters resolve from
 * Koin on every use, so they work only after the rule's before() has run.
 */
package app.session2

import app.common.ApiResult
import com.Zaltalin.TgApp.Backend
import com.google.gson.Gson
import com.zalnerix.common.entities.api.CentersData
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.login.Account
import com.zalnerix.common.entities.api.login.LoginAccounts
import com.zalnerix.common.entities.api.login.LoginAccountsItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import preferences.NotificationStore

/** The login calls the start makes, as the app wires them, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginRepositoryTest {
    @get:Rule val backend = Backend()
    private val repository get() = GlobalContext.get().get<LoginRepository>()
    private val tokens get() = GlobalContext.get().get<NotificationStore>()

    @Test fun aLoginGivesOneAccountPerCenterWithTheDefaultFirst() {
        val result = runBlocking { repository.loginWithBasicToken("ml-marc-1") } as ApiResult.Success
        assertEquals(listOf("Central Gym", "Riverside Club"), result.data.map { it.centerName })
        assertEquals(listOf(true, false), result.data.map { it.isDefaultProfile })
        // Riverside Club's account needs two-factor login, which is why only the first account's
        // token is stored below.
        assertTrue(result.data[1].centerRequired2FA)
        // The store keeps the tokens as a JSON array string, which is parsed here into a list.
        assertEquals(listOf(result.data[0].token), Gson().fromJson(tokens.getTokenList(), List::class.java))
        // With false as the default, this passes only if true was actually written.
        assertTrue(tokens.preferences.getBoolean("notificationEnabled", false))
    }

    @Test fun theServerErrorComesBackWithTheFailure() {
        val result = runBlocking { repository.autoLogin("wrong-token", "partner-key") } as ApiResult.Failure
        // The failure carries both the error body the backend sent with its 401 and the exception,
        // whose message gives the status code and reason.
        assertEquals(1002, (result.error as ErrorData).code)
        assertEquals("HTTP 401 Unauthorized", result.exception.message)
    }

    @Test fun anUnreachableServerIsAFailureWithoutServerError() {
        // With the server stopped, the call fails before any response arrives, so there is no
        // error body to parse.
        backend.server.stop()
        val result = runBlocking { repository.loginWithBasicToken("ml-ana-1") } as ApiResult.Failure
        assertNull(result.error)
    }

    @Test fun tokensOfTwoFactorLoginsAreNotStoredAndOneCenterKeepsNotificationsOff() {
        val center = CentersData(1, "Central Gym", null, null, true, false)
        val loginData = LoginAccounts().apply {
            add(LoginAccountsItem(7, "Ana", "Lopez", null, "t-ana", "en", true, false, listOf(center)))
            add(LoginAccountsItem(9, "Joan", "Puig", null, "t-joan", "es", false, true, listOf(center)))
        }
        // processAccounts runs directly, without the network, on two accounts at the same single
        // centre. Joan's account is the two-factor one, since only Ana's token ends up in the
        // store.
        val accounts = repository.processAccounts(loginData)
        assertEquals(listOf("Ana Lopez", "Joan Puig"), accounts.map(Account::name))
        assertEquals(listOf("t-ana"), Gson().fromJson(tokens.getTokenList(), List::class.java))
        // With true as the default, this proves false was written: with one centre shared by both
        // accounts, notifications stay off.
        assertFalse(tokens.preferences.getBoolean("notificationEnabled", true))
    }
}
