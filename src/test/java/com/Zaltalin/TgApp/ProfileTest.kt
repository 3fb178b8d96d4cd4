package com.Zaltalin.TgApp

import com.zalnerix.home.HomeActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The profile tab, headed by the member's name, from the settings of the login, and her last weighing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProfileTest {
    @get:Rule val backend = Backend()

    /** The profile tab of Ana's home, after she logs in with her e-mail and password; the login keeps her settings. */
    private fun profile(): HomeActivity {
        val home = loginHome()
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        return home
    }

    @Test fun theProfileTabShowsTheMembersNameAndLastWeighing() {
        val home = profile()
        waitUntil { "Ana Lopez" in home.screenTexts() }
        waitUntil { "71.4 kg" in home.screenTexts() && "18.5 %" in home.screenTexts() }
    }

    @Test fun inAnImperialRegionTheWeighingShowsInPounds() {
        backend.member().addProperty("units", "imperial")
        val home = loginHome()
        // the home's weight section too
        waitUntil { "157.4 lb" in home.screenTexts() && "121.7 lb" in home.screenTexts() }
        home.tap("Me")
        waitUntil { "157.4 lb" in home.screenTexts() && "18.5 %" in home.screenTexts() }
    }
}
