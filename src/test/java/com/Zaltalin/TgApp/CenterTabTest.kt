/*
 * Robolectric tests of the home's center tab, run through shared helpers. Each test logs in, taps
 * the "Central Gym" tab and waits for the contact address before it reads the screen's texts. The
 * first test checks which cards and contact details show and that an inactive card is absent. The
 * second test changes a section in the backend's state before logging in, then taps cards and
 * checks the intent each one starts.
 */
package com.Zaltalin.TgApp

import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.notifications.activity.NotificationHistoryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The center tab the center customised: its cards, its other services and its contact details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class CenterTabTest {
    /**
     * A JUnit rule, so each test gets its own backend whose state it can edit before logging in.
     */
    @get:Rule val backend = Backend()

    /**
     * Waits for the tab's label before tapping it, and for the address after, so callers only read
     * a loaded tab.
     */
    private fun centerTab() = loginHome().also { home ->
        waitUntil { "Central Gym" in home.screenTexts() }
        home.tap("Central Gym")
        waitUntil { "1 Main Street" in home.screenTexts() }
    }

    @Test fun theTabShowsTheCentersActiveCardsAndContact() {
        val texts = centerTab().screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("Notifications", "Questionnaires", "Our blog", "More services", "Sport City",
            "Contact", "Mon-Fri 7:00-22:00", "+34 900 000 001")))
        // Section c4 is inactive in the seed; the next test sets it active and then finds
        // "Classes" there.
        assertFalse("an inactive card", "Classes" in texts)
    }

    @Test fun aCardOpensWhatItStandsFor() {
        // This edit must come before centerTab(), so the tab is built from a state where section
        // c4 is active.
        backend.server.state().getAsJsonObject("customApps").getAsJsonObject("1").getAsJsonObject("center")
            .getAsJsonArray("sections").first { it.asJsonObject.get("id").asString == "c4" }.asJsonObject.addProperty("isActive", true)
        val home = centerTab()
        home.tap("Classes")
        assertEquals(BookingActivity::class.java.name, home.nextStarted()?.component?.className)
        home.tap("Our blog")
        // The !! fails the test if tapping the blog card started no activity.
        val web = home.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The blog's address is built on the local test server's base.
        assertEquals("http://localhost:18080/blog", web.getStringExtra("URL_CUSTOM"))
        home.tap("Notifications")
        assertEquals(NotificationHistoryActivity::class.java.name, home.nextStarted()?.component?.className)
    }
}
