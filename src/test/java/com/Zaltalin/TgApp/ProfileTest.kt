package com.Zaltalin.TgApp

import app.session2.SettingsRepository
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 106: the profile tab, headed by the name of the personal data the member keeps. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProfileTest {
    @get:Rule val backend = Backend()

    @Test fun theProfileTabShowsTheMembersName() {
        val home = homeOf("stored-session", 7)
        get<SettingsRepository>(SettingsRepository::class.java).apply { savePersonalData(getPersonalData().copy(name = "Ana", lastName = "Lopez")) }
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        waitUntil { "Ana Lopez" in home.screenTexts() }
    }
}
