package com.Zaltalin.TgApp

import app.preferences.ConfigStore
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.SettingsData
import com.zalnerix.icebreaker.activities.InitIcebreakerActivity
import androidx.compose.ui.semantics.SemanticsProperties
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 97: the member sets up the public profile that other members meet (the icebreaker). */
@RunWith(RobolectricTestRunner::class)
class IcebreakerTest {
    @get:Rule val backend = Backend()

    /** The setup opened by Ana, whose settings the app keeps from her login. */
    private fun icebreaker(): InitIcebreakerActivity {
        ConfigStore(RuntimeEnvironment.getApplication()).setToken("stored-session")
        get<SettingsRepository>(SettingsRepository::class.java).saveSettings(SettingsData(user = SettingsData.UserData(name = "Ana")))
        online()
        val activity = Robolectric.buildActivity(InitIcebreakerActivity::class.java).setup().get()
        waitUntil { "Nickname" in activity.screenTexts().joinToString() }
        return activity
    }

    private fun savedIcebreaker() = backend.server.state().getAsJsonObject("icebreakers").getAsJsonObject("7")

    @Test fun theProfileIsSavedAndThePreferencesLeftForLater() {
        val activity = icebreaker()
        assertEquals("Ana", activity.node("Nickname").config[SemanticsProperties.EditableText].text)
        activity.type("Instagram", "ana.lifts")
        activity.tap("Save")
        waitUntil { "Set my preferences later" in activity.screenTexts() }
        assertEquals("Ana", savedIcebreaker().get("publicName").asString)
        assertEquals("ana.lifts", savedIcebreaker().get("instagram").asString)
        assertTrue(savedIcebreaker().get("isVisiblePublicProfile").asBoolean)
        activity.tap("Set my preferences later")
        waitUntil { activity.isFinishing }
        assertEquals("[7]", backend.server.state().getAsJsonArray("icebreakerSent").toString())
    }

    @Test fun aPublicNameAnotherMemberUsesIsNotSaved() {
        val activity = icebreaker()
        activity.type("Nickname", "marc s.")
        activity.tap("Save")
        waitUntil { SemanticsProperties.Disabled !in activity.node("Save").config }
        assertFalse(backend.server.state().getAsJsonObject("icebreakers").has("7"))
        assertFalse("Set my preferences later" in activity.screenTexts())
    }
}
