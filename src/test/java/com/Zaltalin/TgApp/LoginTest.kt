/*
 * Drives the login flows of MainActivity against the backend rule and checks both the screen each
 * flow reaches and the server's stored state. logIn() fills the login form and clicks; the tests
 * then wait for a navigation destination, a dialog fragment or a started intent, because each
 * step's request completes later. A session is checked by mapping the access token the app saved
 * to a user id on the server; an empty token or a null user means no session yet. Authenticator
 * codes are computed from the same secret the server holds, so a right code and "000000" as the
 * wrong one can be compared.
 */
package com.Zaltalin.TgApp

import app.training.views.ResultDialogFragment
import com.zalnerix.login.fragment.CreateNewPasswordFragment
import androidx.recyclerview.widget.RecyclerView
import app.preferences.ConfigStore
import app.preferences.SelectedCenterPreferences
import backend.AccountHandler
import app.session2.SettingsRepository
import com.google.gson.JsonParser
import com.zalnerix.login.activity.VerifyEmailActivity
import org.koin.java.KoinJavaComponent
import androidx.compose.ui.semantics.SemanticsProperties
import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * Log in with e-mail and password, from the login screen the start shows without a session.
 * A login that reaches several centres asks which account to go on with, then goes on with the
 * steps a login asks for at the chosen centre.
 * A member who forgot the password asks for an e-mail from the login screen.
 * A member with an authenticator app gives its code as the second factor, also when choosing
 * one of several centres and after a link login; one whose centre requires it sets the
 * authenticator up after the login.
 * A member with a temporary password sets a new one before going on.
 * A member who has not accepted the centre's terms answers them before going on, also after a
 * login with a link.
 * Once logged in, the device's new push token reaches the server through the messaging service.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule val backend = Backend()
    /**
     * A getter, so the application is looked up on each use rather than once when the test object
     * is built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun MainActivity.loginScreen() = loginForm()

    /**
     * The current screen is the primary navigation fragment of the nav host's child fragment
     * manager; the !! makes a test fail at once if either is missing.
     */
    private fun MainActivity.screen() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Only submits the form and returns right away; callers must wait for whatever the login leads
     * to.
     */
    private fun logIn(email: String, password: String): MainActivity {
        val activity = launch(MainActivity::class.java).get()
        val login = activity.loginScreen()
        login.binding.topInput.setText(email)
        login.binding.bottomInput.setText(password)
        login.binding.actionButton.performClick()
        return activity
    }

    @Test fun emailAndPasswordOpenTheMainScreenWithASession() {
        val activity = logIn("ana@example.com", "secret1")
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
        // The token the app saved maps to user 7 on the server, so the login opened a real
        // session.
        assertEquals(7, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
    }

    @Test fun aWrongPasswordShowsTheServersMessage() {
        logIn("ana@example.com", "wrong")
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("The e-mail or the password is not right", ShadowToast.getTextOfLatestToast())
        // An empty token means the refused login stored no session.
        assertEquals("", ConfigStore(app).getAccessToken())
    }

    @Test fun theAuthenticatorCodeCompletesTheLogin() {
        val activity = logIn("lia@example.com", "secret3")
        val login = activity.loginScreen()
        // Waits for the dialog's view and not just the fragment, because the Compose nodes are
        // looked up inside that view.
        waitUntil { login.childFragmentManager.findFragmentByTag("VALIDATE_ACCESS_DIALOG")?.view != null }
        val dialog = login.childFragmentManager.findFragmentByTag("VALIDATE_ACCESS_DIALOG")!!.requireView()
        // No token yet: for a member with an authenticator, the password alone does not open a
        // session.
        assertEquals("", ConfigStore(app).getAccessToken())
        composeNode(dialog, "code").type("000000")
        composeNode(dialog, "Confirm").click()
        // runCatching turns the failed node lookup into false until the error text appears.
        waitUntil { runCatching { composeNode(dialog, "The code is not valid") }.isSuccess }
        // The counter is the number of whole 30-second steps since the epoch: 59,999 ms gives 1
        // and 60,000 ms gives 2.
        composeNode(dialog, "code").type(AccountHandler.totp("lia-authenticator-secret", System.currentTimeMillis() / 30_000))
        composeNode(dialog, "Confirm").click()
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
        assertEquals(9, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
    }

    @Test fun aLoginWithSeveralCentresGoesOnWithTheChosenOne() {
        val activity = logIn("marc@example.com", "secret2")
        waitUntil { activity.navController().currentDestination?.id == R.id.accountSelectorFragment }
        // The selector's list is found by its resource id; the wait is for row 2 to be bound,
        // since rows exist only after layout.
        val list = activity.findViewById<RecyclerView>(R.id.recycler_button_binding_7f0a058a)!!
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        // Still no token while choosing: the account selector comes before any session.
        assertEquals("", ConfigStore(app).getAccessToken())
        // Clicks the radio view inside the third row, at position 2, which chooses that account.
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.radio_item_binding_7f0a038d)!!.performClick()
        // Riverside Club requires two factors, which Marc has not set up
        waitUntil { activity.navController().currentDestination?.id == R.id.configVerifyAccess2faFragment }
        // The flow goes to the authenticator setup instead of starting the home, yet a session for
        // user 8 already exists and centre "2" is stored as selected.
        assertNull(activity.nextStarted())
        assertEquals(8, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
        assertEquals("2", SelectedCenterPreferences(app).getCenterId())
    }

    @Test fun aChosenAccountOfAMemberWithAnAuthenticatorAsksForItsCode() {
        val activity = logIn("eli@example.com", "secret7")
        waitUntil { activity.navController().currentDestination?.id == R.id.accountSelectorFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_button_binding_7f0a058a)!!
        waitUntil { list.findViewHolderForAdapterPosition(1) != null }
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.radio_item_binding_7f0a038d)!!.performClick()
        // In this flow the code dialog is found through the parent fragment manager of the current
        // screen; here the account chosen is the one at position 1.
        giveCode(activity, { activity.screen().parentFragmentManager.findFragmentByTag("VALIDATE_ACCESS_DIALOG")?.view }, "eli-authenticator-secret")
        assertEquals(14, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
    }

    @Test fun aLinkLoginOfAMemberWithAnAuthenticatorAsksForItsCode() {
        val activity = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=ml-lia-1"))).get()
        // After a link login the dialog sits in the current screen's child fragment manager, so
        // the lookup passed in differs from the selector case.
        giveCode(activity, { activity.screen().childFragmentManager.findFragmentByTag("VALIDATE_ACCESS_DIALOG")?.view }, "lia-authenticator-secret")
        assertEquals(9, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
    }

    /** The code dialog [dialogView] shows comes before any session; a wrong code is refused, the right one opens the main screen. */
    private fun giveCode(activity: MainActivity, dialogView: () -> android.view.View?, secret: String) {
        // dialogView is a function, so it is called again on each check of the wait; the dialog's
        // view exists only once it is shown.
        waitUntil { dialogView() != null }
        val dialog = dialogView()!!
        // The stored token belongs to no user on the server: the dialog comes before the session.
        assertEquals(null, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
        composeNode(dialog, "code").type("000000")
        composeNode(dialog, "Confirm").click()
        waitUntil { runCatching { composeNode(dialog, "The code is not valid") }.isSuccess }
        // A refused code starts no activity.
        assertNull(activity.nextStarted())
        composeNode(dialog, "code").type(AccountHandler.totp(secret, System.currentTimeMillis() / 30_000))
        composeNode(dialog, "Confirm").click()
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
    }

    @Test fun aForgottenPasswordIsAskedForByEmail() {
        val activity = launch(MainActivity::class.java).get()
        // A click on the form's textValue view opens the reset request; the wait checks for its
        // "email" field.
        activity.loginScreen().binding.textValue.performClick()
        waitUntil { runCatching { activity.node("email") }.isSuccess }
        activity.type("email", "nobody@example.com")
        activity.tap("Send")
        // An unknown address shows an error and leaves the same field for a second try.
        waitUntil { runCatching { activity.node("No account has this e-mail") }.isSuccess }
        activity.type("email", "ana@example.com")
        activity.tap("Send")
        waitUntil { runCatching { activity.node("We have sent you an e-mail") }.isSuccess }
        // resetRequests holds only the known address, so the refused one was never recorded.
        assertEquals("[\"ana@example.com\"]", backend.server.state().getAsJsonArray("resetRequests").toString())
    }

    /** Teo has not confirmed his e-mail: after choosing one of his centres he is sent to confirm it. */
    @Test fun aChosenAccountWhoseEmailIsNotConfirmedIsSentToConfirmIt() {
        // Gives member 13 centres 1 and 2 before logging in, so the login reaches several centres
        // and shows the selector.
        backend.member(13).add("centers", JsonParser.parseString("[1, 2]"))
        val activity = logIn("teo@example.com", "secret6")
        waitUntil { activity.navController().currentDestination?.id == R.id.accountSelectorFragment }
        val list = activity.findViewById<RecyclerView>(R.id.recycler_button_binding_7f0a058a)!!
        waitUntil { list.findViewHolderForAdapterPosition(2) != null }
        list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<android.view.View>(R.id.radio_item_binding_7f0a038d)!!.performClick()
        waitUntil { activity.nextStarted() != null }
        assertEquals(VerifyEmailActivity::class.java.name, activity.nextStarted()?.component?.className)
        // Centre "2" is stored as selected even though the next screen is the e-mail confirmation
        // and not the home.
        assertEquals("2", SelectedCenterPreferences(app).getCenterId())
    }

    /**
     * The temporary password sends user 10 to the new-password screen; the helper waits for that
     * destination and then for the fragment's view, since the tests use its binding.
     */
    private fun newPasswordScreen(): Pair<MainActivity, CreateNewPasswordFragment> {
        val activity = logIn("noa@example.com", "temporal1")
        waitUntil { activity.navController().currentDestination?.id == R.id.createNewPasswordFragment }
        val screen = activity.screen() as CreateNewPasswordFragment
        waitUntil { screen.view != null }
        return activity to screen
    }

    @Test fun aTemporaryPasswordIsReplacedBeforeGoingOn() {
        val (activity, screen) = newPasswordScreen()
        screen.binding.formBinding.passwordInput.setText("better2024")
        screen.binding.formBinding.confirmPasswordInput.setText("better2024")
        screen.binding.submitButton.performClick()
        waitUntil { screen.childFragmentManager.fragments.any { it is ResultDialogFragment && it.view != null } }
        // The result dialog is read by position: child 1 is its message and the last child is the
        // button that goes on.
        val dialog = screen.childFragmentManager.fragments.first { it is ResultDialogFragment }.requireView() as android.view.ViewGroup
        assertEquals("Password changed", (dialog.getChildAt(1) as android.widget.TextView).text.toString())
        // The server now holds the new password for user 10.
        assertEquals("better2024", backend.server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asInt == 10 }.asJsonObject["password"].asString)
        (dialog.getChildAt(dialog.childCount - 1) as android.widget.Button).performClick()
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
    }

    @Test fun aNewPasswordOutsideTheRulesOrNotRepeatedIsNotSent() {
        val (_, screen) = newPasswordScreen()
        val form = screen.binding.formBinding
        // "lettersonly" has no digit, so it breaks the rule shown in the error below.
        form.passwordInput.setText("lettersonly")
        screen.binding.submitButton.performClick()
        assertEquals("From 8 to 15 characters, with at least one letter and one digit", form.passwordLayout.error)
        form.passwordInput.setText("better2024")
        // Both values follow the rule, but they differ by one digit, so the check on the repeated
        // password fails.
        form.confirmPasswordInput.setText("better2025")
        screen.binding.submitButton.performClick()
        assertEquals("The two passwords are not the same", form.confirmPasswordLayout.error)
        // The submit button is disabled after the mismatch.
        assertEquals(false, screen.binding.submitButton.isEnabled)
        // The server still holds the temporary password, so neither attempt sent anything.
        assertEquals("temporal1", backend.server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asInt == 10 }.asJsonObject["password"].asString)
    }

    /** Pau's centre also asks for the biometric consent; the app keeps the answers as the server does. */
    @Test fun theTermsAreAnsweredBeforeGoingOn() {
        // Replaces centre 1's centerSetting with one that switches the biometric consent on, so
        // the terms screen shows a third box to tick.
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").add("centerSetting", JsonParser.parseString("""{"isActiveBiometricLOPD": true}"""))
        val activity = logIn("pau@example.com", "secret4")
        waitUntil { activity.navController().currentDestination?.id == R.id.termsConditionsFragment }
        waitUntil { runCatching { activity.node("Accept and go on") }.isSuccess }
        // The button carries the Disabled semantics until the boxes are ticked.
        assertTrue(SemanticsProperties.Disabled in activity.node("Accept and go on").config)
        activity.tap("I accept the terms and conditions and the privacy policy of my centre")
        activity.tap("I want to get my centre's notifications")
        activity.tap("My centre may use my biometric data to let me in")
        activity.tap("Accept and go on")
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
        val member = backend.server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asInt == 11 }.asJsonObject
        assertEquals(true, member["acceptedTerms"].asBoolean)
        assertEquals(true, member["pushNotifications"].asBoolean)
        assertEquals(true, member["acceptedBiometricLOPD"].asBoolean)
        // The app's own copy of the member, taken from the SettingsRepository that Koin provides,
        // holds the same two answers as the server.
        val terms = KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java).getUser().terms
        assertEquals(listOf(true, true), listOf(terms.isAcceptedLOPD, terms.isAceptedBiometricLOPD))
    }

    @Test fun aLinkLoginAlsoAsksForTheTerms() {
        val activity = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=ml-pau-1"))).get()
        waitUntil { activity.navController().currentDestination?.id == R.id.termsConditionsFragment }
        // The link login already opened a session for user 11, but the home does not start until
        // the terms are answered.
        assertNull(activity.nextStarted())
        assertEquals(11, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
    }

    @Test fun termsThatCannotBeSavedSaySoAndTheMemberStays() {
        val activity = logIn("pau@example.com", "secret4")
        waitUntil { runCatching { activity.node("Accept and go on") }.isSuccess }
        activity.tap("I accept the terms and conditions and the privacy policy of my centre")
        // The server is stopped after the box is ticked, so the save that follows fails.
        backend.server.stop()
        activity.tap("Accept and go on")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // composeNode throws when the text is not found, so this lookup is itself the check for
        // the error message.
        composeNode(ShadowDialog.getLatestDialog().window!!.decorView, "Your answers could not be saved; try again")
        // The member stays on the terms screen and no activity is started.
        assertEquals(R.id.termsConditionsFragment, activity.navController().currentDestination?.id)
        assertEquals(null, activity.nextStarted())
    }

    @Test fun aCentreThatRequiresTwoFactorsHasTheAuthenticatorSetUp() {
        val activity = logIn("iris@example.com", "secret5")
        waitUntil { activity.navController().currentDestination?.id == R.id.configVerifyAccess2faFragment }
        // The server stores a pendingTotpSecret once the setup begins; the test reads it so it can
        // check the shown key and compute a valid code.
        waitUntil { backend.server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asInt == 12 }.asJsonObject.has("pendingTotpSecret") }
        val secret = backend.server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asInt == 12 }.asJsonObject["pendingTotpSecret"].asString
        // The screen shows that same key as text, for typing it into an authenticator by hand.
        waitUntil { runCatching { activity.node("Or write this key in it: $secret") }.isSuccess }
        activity.tap("Next")
        waitUntil { activity.navController().currentDestination?.id == R.id.verifyAccess2faFragment }
        waitUntil { runCatching { activity.node("code") }.isSuccess }
        activity.node("code").type("000000")
        activity.node("Confirm").click()
        waitUntil { runCatching { activity.node("The code is not valid") }.isSuccess }
        activity.node("code").type(AccountHandler.totp(secret, System.currentTimeMillis() / 30_000))
        activity.node("Confirm").click()
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
        // After a valid code, the pending secret became the member's totpSecret.
        assertEquals(secret, backend.server.state().getAsJsonArray("users").first { it.asJsonObject["id"].asInt == 12 }.asJsonObject["totpSecret"].asString)
    }

    @Test fun theDeviceIsRegisteredForPushesWithItsNewToken() {
        val activity = logIn("ana@example.com", "secret1")
        waitUntil { activity.nextStarted() != null }
        // Calls onNewToken directly on the created service, with the member already logged in.
        Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get().onNewToken("device-token-1")
        waitUntil { devicesOf(7).contains("device-token-1") }
    }

    /** Ana is logged in when the device renews its push token: the messaging service gets it and the server keeps it. */
    @Test fun aRenewedPushTokenReachingTheMessagingServiceIsRegistered() {
        val activity = logIn("ana@example.com", "secret1")
        waitUntil { activity.nextStarted() != null }
        Robolectric.buildService(FirebaseControlMessagingService::class.java).create().get()
            .handleIntent(Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "device-token-2"))
        waitUntil { devicesOf(7).contains("device-token-2") }
    }

    /**
     * Lists the fcmToken of each device entry of the user; it is empty when the user has no
     * devices array, and first throws when no user has that id.
     */
    private fun devicesOf(userId: Int): List<String> = backend.server.state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("id").asInt == userId }.getAsJsonArray("devices")?.map { it.asJsonObject.get("fcmToken").asString } ?: emptyList()
}
