/*
 * Opens the virtual classes from a card added to centre 1's tab and checks joining them against
 * the test backend. virtualClasses adds a section of type 3 to the custom app's centre sections,
 * logs in and taps through to the card. It builds VirtualClassesActivity from the intent the card
 * started and waits for the seeded classes to be listed. One test joins an allowed class and
 * expects a view intent for its meeting, plus the join recorded by the server. The other expects a
 * refusal.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import com.google.gson.JsonParser
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Join a virtual class; its Zoom meeting opens outside the app. */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesTest {
    @get:Rule val backend = Backend()

    /** The virtual classes, as Ana opens them from her centre tab's card. */
    private fun virtualClasses(): VirtualClassesActivity {
        // the centre's tab shows a card of its virtual classes
        backend.server.state().getAsJsonObject("customApps").getAsJsonObject("1").getAsJsonObject("center").getAsJsonArray("sections")
            .add(JsonParser.parseString("""{"id": "c6", "sectionType": 3, "cardType": 1, "isActive": true, "order": 0, "cardTitle": "Virtual classes"}"""))
        // run calls the helpers on the home screen; the block's last value, the intent the card
        // started, becomes intent.
        val intent = loginHome().run {
            waitUntil { "Central Gym" in screenTexts() }
            tap("Central Gym")
            waitUntil { "Virtual classes" in screenTexts() }
            tap("Virtual classes")
            nextStarted()
        }
        val activity = Robolectric.buildActivity(VirtualClassesActivity::class.java, intent).setup().get()
        waitUntil { "Morning ride" in activity.screenTexts() }
        return activity
    }

    @Test @Config(qualifiers = "w400dp-h1600dp") fun aFreeClassIsJoinedAndItsMeetingOpens() {
        val activity = virtualClasses()
        assertTrue(activity.screenTexts().containsAll(listOf("Cycling", "Hill climb")))
        activity.tap("Morning ride")
        assertTrue(activity.screenTexts().contains("45 minutes on the bike, live"))
        activity.tap("Join the class")
        waitUntil { activity.nextStarted()?.action == Intent.ACTION_VIEW }
        val meeting = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, meeting.action)
        assertEquals("https://zoom.us/j/5550001", meeting.dataString)
        // The record is compared as JSON text, so both the single entry and its form must match
        // exactly.
        assertEquals("[501]", backend.server.state().getAsJsonObject("virtualClassJoins").get("7").toString())
    }

    @Test fun aClassOutsideTheMembershipIsRefused() {
        val activity = virtualClasses()
        activity.tap("Hill climb")
        activity.tap("Join the class")
        waitUntil { "You cannot join this class" in activity.screenTexts() }
        // The refusal text is awaited first. The check then passes for any started intent that is
        // not a view action, including none at all.
        assertTrue("no meeting opens", activity.nextStarted()?.action != Intent.ACTION_VIEW)
    }
}
