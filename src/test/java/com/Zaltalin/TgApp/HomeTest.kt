package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.zalnerix.home.HomeActivity
import com.zalnerix.settings.component.ButtonSettings
import com.zalnerix.settings.ui.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The home that Ana's magic link opens, the way the app starts. */
fun magicLinkHome(): HomeActivity {
    val start = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=ml-ana-1"))).get()
    waitUntil { start.nextStarted() != null }
    return Robolectric.buildActivity(HomeActivity::class.java, start.nextStarted()).setup().get()
}

/** The home that Ana's login with her e-mail and password opens. */
fun passwordHome(): HomeActivity {
    val start = launch(MainActivity::class.java).get()
    start.loginForm().binding.run {
        topInput.setText("ana@example.com")
        bottomInput.setText("secret1")
        actionButton.performClick()
    }
    waitUntil { start.nextStarted() != null }
    return Robolectric.buildActivity(HomeActivity::class.java, start.nextStarted()).setup().get()
}

/** The intent that a tap on [button] of Ana's home, in its body-composition section, starts after she logs in. */
fun weighingFromHome(button: String): Intent {
    val home = passwordHome()
    waitUntil { button in home.screenTexts() }
    home.tap(button)
    return home.nextStarted()!!
}

/** The settings as Ana opens them from her [home]'s Settings shortcut, on the page of their entry [label]. */
fun settingsPage(label: String, home: HomeActivity = loginHome()): SettingsActivity {
    waitUntil { "Settings" in home.screenTexts() }
    home.tap("Settings")
    val settings = Robolectric.buildActivity(SettingsActivity::class.java, home.nextStarted()).setup().get()
    fun entries(view: View): List<ButtonSettings> = if (view is ButtonSettings) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { entries(group.getChildAt(it)) } } ?: emptyList()
    waitUntil { entries(settings.window.decorView).any { it.isShown && it.binding.label.text.toString() == label } }
    entries(settings.window.decorView).first { it.binding.label.text.toString() == label }.performClick()
    return settings
}

/**
 * The home screen a login ends on, with the tabs and the sections the member's center chose,
 * each with the member's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class HomeTest {
    @get:Rule val backend = Backend()

    /** Ana logs in with her magic link, the way the app starts, and the home screen it opens shows. */
    private fun home(): HomeActivity {
        val home = magicLinkHome()
        waitUntil { "Gain strength" in home.screenTexts() && "120" in home.screenTexts() }
        return home
    }

    @Test fun theHomeShowsTheCentersSectionsWithTheMembersData() {
        val home = home()
        // each section loads on its own call
        waitUntil { home.screenTexts().containsAll(listOf("Today", "Central Gym", "Me", "Your next class", "Your training plan",
            "Spinning", "Goal: Strength", "1 of 2 sessions done", "Your weight", "Weight", "71.4 kg", "Muscle mass", "Your rewards", "Free smoothie")) }
        val texts = home.screenTexts()
        assertFalse("a booking that is over", "Pilates" in texts)
        assertFalse("an inactive section", "Body composition" in texts)
        assertFalse("the chat tab of a center without chat", "Coach" in texts)
    }

    @Test fun aMemberWithNoPlanSeesTheSectionsOwnCard() {
        val home = loginHome("marc@example.com", "secret2", "Central Gym")
        waitUntil { "Not now" in home.screenTexts() }
        home.tap("Not now")
        waitUntil { "Ask your coach for a plan" in home.screenTexts() }
    }

    @Test fun aMemberOnTheirOwnProgramSeesHowManyOfItsEventsAreDone() {
        backend.server.state().getAsJsonObject("training").remove("7")
        backend.server.state().getAsJsonObject("workouts").remove("w-1")
        val home = loginHome()
        waitUntil { home.screenTexts().containsAll(listOf("My four weeks", "1 of 4 done")) }
    }

    @Test fun aCentreWithoutTheBluetoothScaleOffersOnlyTheTypedWeighing() {
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission")
            .addProperty("isActiveBtScale", false)
        val home = passwordHome()
        waitUntil { "Enter my weight" in home.screenTexts() }
        assertFalse("Weigh on the scale" in home.screenTexts())
    }

    @Test fun aBroadcastOpensItsTab() {
        val home = home()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
        waitUntil { home.navController.currentDestination?.route == "tabProfile" }
        assertEquals("tabProfile", home.navController.currentDestination?.route)
    }
}
