package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 18: the home screen a login ends on, with the tabs and sections the member's center chose. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @get:Rule val backend = Backend()

    /** Ana logs in with her magic link, the way the app starts, and the home screen it opens shows. */
    private fun home(): HomeActivity {
        val start = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=ml-ana-1"))).get()
        waitUntil { start.nextStarted() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, start.nextStarted()).setup().get()
        waitUntil { "Central Gym" in home.screenTexts() }
        return home
    }

    @Test fun theHomeShowsTheTabsAndActiveSectionsOfTheCenter() {
        val texts = home().screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Today", "Central Gym", "Me", "Your next class", "Your training plan")))
        assertFalse("an inactive section", "Body composition" in texts)
        assertFalse("the chat tab of a center without chat", "Coach" in texts)
    }

    @Test fun aBroadcastOpensItsTab() {
        val home = home()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent("com.Zaltalin.TgApp.NAV_TO_PROFILE"))
        waitUntil { home.navController.currentDestination?.route == "tabProfile" }
        assertEquals("tabProfile", home.navController.currentDestination?.route)
    }
}
