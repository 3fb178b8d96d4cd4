/*
 * Robolectric tests of the scale settings screen, driven through a fake backend whose JSON state
 * the tests both seed and read back. open() writes height, gender and activity level into the
 * member record and enables the scale for centre "1". It then reaches the screen from the home's
 * settings and returns the fragment hosted by the nav host. Each test acts on the save button and
 * then checks the server's "scaleSettings" entry for member "7", or the locally stored personal
 * data.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import app.session2.SettingsRepository
import com.zalnerix.settings.R
import com.zalnerix.settings.ui.BasculeConfigFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Configure the scale with the member's birthdate, height, gender and activity. */
@RunWith(RobolectricTestRunner::class)
class ScaleSettingsTest {
    @get:Rule val backend = Backend()
    private fun settings(): SettingsRepository = get(SettingsRepository::class.java)

    /** Ana, with the given data in her gym's record, logs in and opens the scale settings from her home's settings, her centre having a scale. */
    private fun open(height: Double, gender: Int, activityLevel: Int): BasculeConfigFragment {
        // The seeded record is changed before any page opens, so the screen loads these values
        // rather than the defaults.
        backend.member().apply { addProperty("height", height); addProperty("gender", gender); addProperty("activityLevel", activityLevel) }
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveBascule", true)
        val page = settingsPage("Body-composition scale", passwordHome())
        // Runs queued main-thread work, so the navigation has settled before the cast below reads
        // the primary fragment.
        shadowOf(Looper.getMainLooper()).idle()
        return (page.supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment as BasculeConfigFragment
    }

    /**
     * Returns null while nothing has been saved, because of the safe calls on both lookups.
     */
    private fun scaleSettings() = backend.server.state().getAsJsonObject("scaleSettings")?.getAsJsonObject("7")

    @Test fun theMembersDataIsSentToTheScaleSettings() {
        val fragment = open(171.0, 1, 3)
        val save = fragment.requireView().findViewById<Button>(R.id.bascule_save)!!
        assertTrue(save.isEnabled)
        save.performClick()
        waitUntil { scaleSettings() != null }
        // The height is seeded as 171.0 and is read back here as the integer 171.
        assertEquals(171, scaleSettings()!!.get("height").asInt)
        assertEquals("1990-04-12", scaleSettings()!!.get("birthdate").asString)
        assertEquals(3, scaleSettings()!!.get("activityLevel").asInt)
    }

    @Test fun withoutAnActivityLevelTheSettingsCannotBeSaved() {
        val fragment = open(171.0, 1, 0)
        assertFalse(fragment.requireView().findViewById<Button>(R.id.bascule_save)!!.isEnabled)
    }

    /**
     * A height of 40 is refused: the test waits for the view model's error event, then expects no
     * server entry and the local height still at 40.0.
     */
    @Test fun aHeightTheScaleCannotTakeIsRefused() {
        val fragment = open(40.0, 0, 2)
        fragment.requireView().findViewById<Button>(R.id.bascule_save)!!.performClick()
        waitUntil { fragment.viewModel.errorEvent.value != null }
        assertEquals(null, scaleSettings())
        assertEquals(40.0, settings().getPersonalData().height, 0.0)
    }
}
