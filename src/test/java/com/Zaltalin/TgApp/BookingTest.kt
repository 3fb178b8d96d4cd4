package com.Zaltalin.TgApp

import android.content.Intent
import android.os.Looper
import app.booking.schedule.BookingSignalRViewModel
import app.booking.signalr.HubConnectionManager
import com.google.gson.JsonParser
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.home.HomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * Booking a class (through the booking hub), its waiting list and cancelling it; favourite
 * activities; the other members booked in a class; a place on the room's map.
 */
@RunWith(RobolectricTestRunner::class)
class BookingTest {
    @get:Rule val backend = Backend()
    private lateinit var controller: ActivityController<BookingActivity>

    /** The screen closes: its view models let go of their hub connections. */
    @After fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // the next test waits for its own screen's connection, not this one's
        HubConnectionManager.instance = null
        // nothing of this test may stay queued for the main thread of the next one
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val today = LocalDate.now()

    /** Today's (or, with [tomorrow], the next day's) timetable, as the home opens it, open at the class [time] of the member with the stored session. */
    private fun openClass(time: String, tomorrow: Boolean = false, opened: (HomeActivity, Intent) -> Unit = { _, _ -> }): BookingActivity {
        controller = timetableOfToday(backend, opened)
        val activity = controller.get()
        if (tomorrow) {
            waitUntil { "09:00 - 09:45  Spinning" in activity.screenTexts() }
            activity.tap(">")
        }
        waitUntil { activity.screenTexts().any { it.startsWith(time) } }
        activity.tap(activity.screenTexts().first { it.startsWith(time) })
        // the class is read again from the server before it opens
        waitUntil { activity.screenTexts().none { it.startsWith(time) } }
        return activity
    }

    private fun occurrence(list: String, occurrence: String) =
        backend.server.state().getAsJsonObject("booking").getAsJsonObject(list).get(occurrence).toString()

    private fun connected(activity: BookingActivity) =
        waitUntil { (HubConnectionManager.instance?.listener as? BookingSignalRViewModel)?.connectionId != null && "Book" in activity.screenTexts() && "Loading the classes…" !in activity.screenTexts() }

    @Test fun aClassIsBookedThroughTheHub() {
        val activity = openClass("09:00")
        connected(activity)
        activity.tap("Book")
        waitUntil { "You are booked" in activity.screenTexts() }
        assertEquals("[7]", occurrence("bookings", "102|$today"))
    }

    /** The home gets the day booked back, and opens the timetable on it; the class is on the home's next-class card. */
    @Test fun theBookedClassShowsOnTheHome() {
        lateinit var request: Pair<HomeActivity, Intent>
        val activity = openClass("10:00", tomorrow = true) { home, intent -> request = home to intent }
        connected(activity)
        activity.tap("Book")
        waitUntil { "You are booked" in activity.screenTexts() }
        val (opener, intent) = request
        shadowOf(opener).receiveResult(intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        assertEquals(today.plusDays(1).toString(), shadowOf(opener).nextStartedActivity.getStringExtra("date"))
        val home = reopenedHome()
        waitUntil { today.plusDays(1).format(DateTimeFormatter.ofPattern("d MMM")) + " 10:00" in home.screenTexts() }
    }

    @Test fun theHubTellsWhyAFullClassRefusesTheBooking() {
        val activity = openClass("09:00")
        connected(activity)
        // another member takes the last place meanwhile
        backend.server.state().getAsJsonObject("booking").getAsJsonArray("schedules")[1].asJsonObject.addProperty("capacity", 0)
        activity.tap("Book")
        waitUntil { "The class is full" in activity.screenTexts() }
        assertEquals("[]", occurrence("bookings", "102|$today"))
        activity.tap("OK")
        waitUntil { "The class is full" !in activity.screenTexts() }
    }

    @Test fun aBookingIsCancelled() {
        val activity = openClass("20:00")
        waitUntil { "You are booked" in activity.screenTexts() }
        activity.tap("Cancel the booking")
        waitUntil { "Book" in activity.screenTexts() }
        assertEquals("[8,9]", occurrence("bookings", "103|$today"))
    }

    @Test fun theFullClassesWaitingListIsJoinedAndLeft() {
        val activity = openClass("18:00")
        waitUntil { "The class is full" in activity.screenTexts() }
        activity.tap("Join the waiting list")
        waitUntil { "You are in the waiting list" in activity.screenTexts() }
        assertEquals("[7]", occurrence("waitingLists", "101|$today"))
        activity.tap("Leave the waiting list")
        waitUntil { "Join the waiting list" in activity.screenTexts() }
        assertEquals("[]", occurrence("waitingLists", "101|$today"))
    }

    @Test fun anActivityIsMarkedAsFavourite() {
        val activity = openClass("09:00")
        activity.tap("☆ Mark as favourite")
        waitUntil { "★ Favourite" in activity.screenTexts() }
        assertEquals(JsonParser.parseString("[20,10]"), backend.server.state().getAsJsonObject("booking").getAsJsonObject("favorites").get("7"))
    }

    @Test fun theOtherMembersBookedShowTheirPublicProfiles() {
        // member 10, booked too, keeps no public profile
        backend.server.state().getAsJsonObject("booking").getAsJsonObject("bookings").getAsJsonArray("103|2025-03-03").add(10)
        val activity = openClass("20:00")
        waitUntil { "Members booked who show their profile (2)" in activity.screenTexts() }
        activity.tap("Members booked who show their profile (2)")
        waitUntil { "Instagram marc.runs" in activity.screenTexts() }
        // the pager at the member opened, over the list of the members: the profiles they keep for meeting other members
        assertEquals(listOf("Marc S.", "Instagram marc.runs", "TikTok marc.runs", "2 members show their profile", "Marc S.", "Júlia", "Back", "Who else is booked"), activity.screenTexts())
        activity.tap("Júlia")
        waitUntil { "Instagram julia.yoga" in activity.screenTexts() }
        assertEquals(false, "Instagram marc.runs" in activity.screenTexts())
    }

    @Test fun aPlaceIsPickedOnTheRoomsMapBeforeBooking() {
        val activity = openClass("12:00")
        connected(activity)
        waitUntil { "4" in activity.screenTexts() }
        // in a class with numbered places, the other members are those in its places
        assertEquals(true, "Members booked who show their profile (1)" in activity.screenTexts())
        activity.tap("3")
        waitUntil { "[3]" in activity.screenTexts() }
        activity.tap("Book")
        waitUntil { "Your place: 3" in activity.screenTexts() }
        assertEquals("{\"2\":8,\"3\":7}", backend.server.state().getAsJsonObject("booking").getAsJsonObject("seats").get("105|$today").toString())
    }
}
