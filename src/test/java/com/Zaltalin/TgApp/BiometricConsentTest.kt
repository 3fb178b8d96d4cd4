package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonParser
import com.zalnerix.settings.ui.BiometricDataManagementFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 86: the member gives, or takes back, the consent for biometric data from the settings. */
@RunWith(RobolectricTestRunner::class)
class BiometricConsentTest {
    @get:Rule val backend = Backend()

    /** The settings' biometric data screen, which the settings graph opens without arguments. */
    private fun consentScreen(): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, BiometricDataManagementFragment()).commitNow()
        waitUntil { "I consent to the use of my biometric data" in activity.screenTexts() }
        return activity
    }

    private fun consent(): Boolean? = backend.server.state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("id").asInt == 7 }.get("acceptedBiometricLOPD")?.asBoolean

    @Test fun theConsentGivenIsSavedAtTheCentre() {
        // the settings show the entry as Ana's centre asks members for the consent
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").add("centerSetting", JsonParser.parseString("""{"isActiveBiometricLOPD": true}"""))
        memberAt("stored-session", "1")
        val activity = settingsPage("Biometric data")
        waitUntil { "I consent to the use of my biometric data" in activity.screenTexts() }
        assertTrue("nothing to save yet", activity.node("Save").config.contains(SemanticsProperties.Disabled))
        activity.tap("I consent to the use of my biometric data")
        activity.tap("Save")
        waitUntil { consent() == true }
        waitUntil { activity.node("Save").config.contains(SemanticsProperties.Disabled) }
    }

    @Test fun aConsentTheCentreRefusesIsTurnedBack() {
        memberAt("stored-session", "1")
        loggedIn("an-expired-session")
        val activity = consentScreen()
        activity.tap("I consent to the use of my biometric data")
        activity.tap("Save")
        waitUntil { activity.node("I consent to the use of my biometric data").config
            .getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        assertEquals(null, consent())
    }
}
