package com.Zaltalin.TgApp

import android.content.Intent
import app.preferences.ConfigStore
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Job 39: join a virtual class; its Zoom meeting opens outside the app. */
@RunWith(RobolectricTestRunner::class)
class VirtualClassesTest {
    @get:Rule val backend = Backend()

    private fun virtualClasses(): VirtualClassesActivity {
        online()
        ConfigStore(RuntimeEnvironment.getApplication()).setToken("stored-session")
        val activity = Robolectric.buildActivity(VirtualClassesActivity::class.java).setup().get()
        waitUntil { "Morning ride" in activity.screenTexts() }
        return activity
    }

    @Test fun aFreeClassIsJoinedAndItsMeetingOpens() {
        val activity = virtualClasses()
        assertTrue(activity.screenTexts().containsAll(listOf("Cycling", "Hill climb")))
        activity.tap("Morning ride")
        assertTrue(activity.screenTexts().contains("45 minutes on the bike, live"))
        activity.tap("Join the class")
        waitUntil { activity.nextStarted() != null }
        val meeting = activity.nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, meeting.action)
        assertEquals("https://zoom.us/j/5550001", meeting.dataString)
        assertEquals("[501]", backend.server.state().getAsJsonObject("virtualClassJoins").get("7").toString())
    }

    @Test fun aClassOutsideTheMembershipIsRefused() {
        val activity = virtualClasses()
        activity.tap("Hill climb")
        activity.tap("Join the class")
        waitUntil { "You cannot join this class" in activity.screenTexts() }
        assertEquals(null, activity.nextStarted())
    }
}
