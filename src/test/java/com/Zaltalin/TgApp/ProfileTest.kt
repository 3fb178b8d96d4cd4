package com.Zaltalin.TgApp

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 106: the profile tab, headed by the member's name, from the settings of the login, and her last weighing. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProfileTest {
    @get:Rule val backend = Backend()

    @Test fun theProfileTabShowsTheMembersNameAndLastWeighing() {
        // Ana logs in with her e-mail and password; the login keeps her settings
        val home = loginHome()
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        waitUntil { "Ana Lopez" in home.screenTexts() }
        waitUntil { "71.4 kg" in home.screenTexts() && "18.5 %" in home.screenTexts() }
    }
}
