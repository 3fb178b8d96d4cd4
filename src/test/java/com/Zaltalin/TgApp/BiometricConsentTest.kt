package com.Zaltalin.TgApp

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import android.view.View
import android.view.ViewGroup
import com.google.gson.JsonParser
import com.zalnerix.settings.component.ButtonSettings
import com.zalnerix.settings.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.koin.java.KoinJavaComponent
import app.session2.SettingsRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The member gives, or takes back, the consent for biometric data from the settings. */
@RunWith(RobolectricTestRunner::class)
class BiometricConsentTest {
    @get:Rule val backend = Backend()

    /** The settings' biometric data page, as Ana opens it from her home after her login; her centre asks members for the consent. */
    private fun consentPage(): SettingsActivity {
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").add("centerSetting", JsonParser.parseString("""{"isActiveBiometricLOPD": true}"""))
        val home = loginHome()
        waitUntil { "Settings" in home.screenTexts() }
        home.tap("Settings")
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, home.nextStarted()).setup().get()
        fun entries(view: View): List<ButtonSettings> = if (view is ButtonSettings) listOf(view)
            else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { entries(group.getChildAt(it)) } } ?: emptyList()
        val entry = { entries(settings.window.decorView).firstOrNull { it.binding.label.text.toString() == "Biometric data" } }
        waitUntil { entry()?.isShown == true }
        entry()!!.performClick()
        waitUntil { "I consent to the use of my biometric data" in settings.screenTexts() }
        return settings
    }

    private fun consent(): Boolean? = backend.server.state().getAsJsonArray("users").map { it.asJsonObject }
        .first { it.get("id").asInt == 7 }.get("acceptedBiometricLOPD")?.asBoolean

    @Test fun theConsentGivenIsSavedAtTheCentre() {
        val activity = consentPage()
        assertTrue("nothing to save yet", activity.node("Save").config.contains(SemanticsProperties.Disabled))
        activity.tap("I consent to the use of my biometric data")
        activity.tap("Save")
        waitUntil { consent() == true }
        waitUntil { activity.node("Save").config.contains(SemanticsProperties.Disabled) }
        // The app keeps it with her terms, which the page reads when it opens again.
        assertTrue(KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java).getUser().terms.isAceptedBiometricLOPD)
    }

    /** Ana's session ended meanwhile (her account logged out elsewhere): the centre refuses the consent. */
    @Test fun aConsentTheCentreRefusesIsTurnedBack() {
        val activity = consentPage()
        backend.server.closeSessions("", 7)
        activity.tap("I consent to the use of my biometric data")
        activity.tap("Save")
        waitUntil { activity.node("I consent to the use of my biometric data").config
            .getOrNull(SemanticsProperties.ToggleableState) == ToggleableState.Off }
        assertEquals(null, consent())
    }
}
