/*
 * Robolectric tests of booking a service slot through a fake backend. service() logs in, taps the
 * home's "Book a service" button, and builds ServicesActivity from the intent that tap started. It
 * keeps the controller, picks a category and then a service by their visible text. Assertions
 * compare the server's "serviceBookings" JSON as a string, keyed by slot id and listing member
 * ids. Some tests seed a slot as taken by member 8 to get a refusal. close() tears the activity
 * down after each test that built one.
 */
package com.Zaltalin.TgApp

import android.os.Looper
import app.preferences.ConfigStore
import com.zalnerix.common.ui.activities.WebViewActivity
import com.zalnerix.services.ui.activities.ServicesActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Book a service (personal training, physio, …) in one of its time slots, and cancel it. */
@RunWith(RobolectricTestRunner::class)
class ServicesTest {
    @get:Rule val backend = Backend()
    private lateinit var controller: ActivityController<ServicesActivity>

    /**
     * The controller exists only if a test reached service(). Idling afterwards runs the work the
     * teardown posted.
     */
    @After fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The services as the "book a service" button of the home that Ana's login opens starts them; Ana picks the service [name] of [category]. */
    private fun service(category: String, name: String): ServicesActivity {
        // Waits for the home's button before tapping it, then takes the intent that tap started.
        val intent = loginHome().run { waitUntil { "Book a service" in screenTexts() }; tap("Book a service"); nextStarted() }
        controller = Robolectric.buildActivity(ServicesActivity::class.java, intent).setup()
        val activity = controller.get()
        // "Physiotherapy" showing is taken as the sign that the service categories have loaded.
        waitUntil { "Physiotherapy" in activity.screenTexts() }
        activity.tap(category)
        waitUntil { name in activity.screenTexts() }
        activity.tap(name)
        return activity
    }

    /** The one-to-one personal training's time slots. */
    private fun oneToOne() = service("Personal training", "One-to-one session").apply { waitUntil { "2 credits" in screenTexts() } }

    /**
     * The result is compared as exact text, so key order and spacing in the stored JSON must
     * match.
     */
    private fun booked() = backend.server.state().getAsJsonObject("serviceBookings").toString()

    @Test fun aSlotIsBookedAndCancelled() {
        val activity = oneToOne()
        assertTrue(activity.screenTexts().containsAll(listOf("2025-03-04 10:00 - 11:00  Laura Vidal  Studio 2", "2025-03-04 12:00 - 13:00  Jordi Puig  Studio 2")))
        activity.tap("Book this time 2025-03-04 10:00 - 11:00")
        waitUntil { "Booked" in activity.screenTexts() }
        // Booking slot 701 adds member 7. Cancelling leaves the key with an empty array rather
        // than removing it.
        assertEquals("""{"701":[7]}""", booked())
        activity.tap("Cancel this booking")
        waitUntil { "Booked" !in activity.screenTexts() }
        assertEquals("""{"701":[]}""", booked())
    }

    /** A service with no time slot to book says so. */
    @Test fun aServiceWithoutTimesSaysSo() {
        val activity = service("Physiotherapy", "Sports massage")
        waitUntil { "No times available" in activity.screenTexts() }
    }

    @Test fun aFullSlotIsRefused() {
        // Slot 702 already holds member 8, so the booking by member 7 is refused and the array
        // stays [8].
        backend.server.state().getAsJsonObject("serviceBookings").add("702", com.google.gson.JsonParser.parseString("[8]"))
        val activity = oneToOne()
        activity.tap("Book this time 2025-03-04 12:00 - 13:00")
        waitUntil { "The booking could not be made" in activity.screenTexts() }
        assertEquals("""{"702":[8]}""", booked())
    }

    /** A refused booking offers the credits packs, which open in the web view, and leaves the slots. */
    @Test fun creditsAreBoughtInTheWebView() {
        backend.server.state().getAsJsonObject("serviceBookings").add("702", com.google.gson.JsonParser.parseString("[8]"))
        val activity = oneToOne()
        activity.tap("Book this time 2025-03-04 12:00 - 13:00")
        waitUntil { "Buy credits" in activity.screenTexts() }
        activity.tap("Buy credits")
        val web = activity.nextStarted()!!
        assertEquals(WebViewActivity::class.java.name, web.component?.className)
        // The URL is built from the local server on port 18080, centre 1, the stored access token,
        // and the creditsPacks page.
        assertEquals("http://localhost:18080/web/member?center=1&token=${ConfigStore(activity).getAccessToken()}&page=creditsPacks", web.getStringExtra("URL_CUSTOM"))
        // The slots' "2 credits" text is then expected to disappear from the screen.
        waitUntil { "2 credits" !in activity.screenTexts() }
    }
}
