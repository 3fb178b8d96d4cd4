package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import app.preferences.ConfigStore
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** Start the app and restore the session, or open the app from a link. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val backend = Backend()
    /**
     * A getter, so every use reads the application Robolectric currently runs.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Test fun withoutSessionTheStartGoesToLogin() {
        val activity = launch(MainActivity::class.java).get()
        assertEquals(R.id.loginFragment, activity.navController().currentDestination?.id)
        // Nothing was started, so the app stays in MainActivity.
        assertNull(activity.nextStarted())
    }

    /** Ana logged in before: the app's next start goes on with the session it kept. */
    @Test fun storedSessionGoesToTheMainScreen() {
        logIn("ana@example.com", "secret1")
        val activity = launch(MainActivity::class.java).get()
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
    }

    /** Noa closed the app at the new password her login asked for: the next start asks for it again. */
    @Test fun aStoredSessionGoesOnWithTheStepItsLoginLeft() {
        launch(MainActivity::class.java).get().loginForm().binding.run {
            topInput.setText("noa@example.com")
            bottomInput.setText("temporal1")
            actionButton.performClick()
        }
        // Waits until the server maps the stored token to user 10, so the first login has finished
        // before the relaunch.
        waitUntil { backend.server.userOfSession(ConfigStore(app).getAccessToken()) == 10 }
        val activity = launch(MainActivity::class.java).get()
        // The second launch must land on createNewPasswordFragment and not start the home.
        waitUntil { activity.navController().currentDestination?.id == R.id.createNewPasswordFragment }
        assertNull(activity.nextStarted())
    }

    /** Ana's centre asks for the biometric consent, which she answered before: the link does not ask again. */
    @Test fun magicLinkLogsInThroughTheBackend() {
        // Both changes are made before the launch, so the link's login already sees the centre's
        // setting and the member's answer.
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").add("centerSetting", JsonParser.parseString("""{"isActiveBiometricLOPD": true}"""))
        backend.member(7).addProperty("acceptedBiometricLOPD", false)
        val activity = launch(MainActivity::class.java, link("tgapp://magiclink?token=ml-ana-1")).get()
        waitUntil { activity.nextStarted() != null }
        assertEquals("com.zalnerix.home.HomeActivity", activity.nextStarted()?.component?.className)
        val store = ConfigStore(app)
        // The link's login stores the token, the user id and the language "en".
        assertEquals(7, backend.server.userOfSession(store.getAccessToken()))
        assertEquals(7, store.getUserId())
        assertEquals("en", store.getLanguage())
    }

    @Test fun partnerAppLinkLogsInWithItsKey() {
        // The token and appKey are both passed as query parameters of the link.
        val activity = launch(MainActivity::class.java, link("tgapp://parameters?token=partner-token-ana&appKey=partner-key")).get()
        waitUntil { activity.nextStarted() != null }
        assertEquals(7, backend.server.userOfSession(ConfigStore(app).getAccessToken()))
    }

    @Test fun spentMagicLinkShowsTheServerErrorAndGoesToLogin() {
        // the link was opened before, on another device
        backend.server.state().getAsJsonObject("magicLinks").remove("ml-ana-1")
        val activity = launch(MainActivity::class.java, link("tgapp://magiclink?token=ml-ana-1")).get()
        waitUntil { activity.navController().currentDestination?.id == R.id.loginFragment }
        assertEquals("The link is not valid or has been used", ShadowToast.getTextOfLatestToast())
        // Nothing was stored, so the token reads as the empty string.
        assertEquals("", ConfigStore(app).getAccessToken())
    }

    @Test fun unknownLinkSaysSoAndFollowsTheDefaultFlow() {
        val activity = launch(MainActivity::class.java, link("tgapp://elsewhere")).get()
        // Checked without any wait, so the toast must already be shown once launch returns.
        assertEquals(app.getString(com.zalnerix.launch.R.string.unknown_link), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, activity.navController().currentDestination?.id)
    }

    /**
     * An ACTION_VIEW intent with the parsed URI, as a link opening the app delivers it.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
}
