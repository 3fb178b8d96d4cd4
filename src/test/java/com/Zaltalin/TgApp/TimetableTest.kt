/*
 * Prepares the seed so the timetable has classes on the day the test runs, opens BookingActivity
 * the way the home does, and tests the day's list, paging between days, search and the group
 * filter. timetableOfToday is top-level so it can be reused; its opened callback gets the home and
 * the intent before BookingActivity is launched. The class keeps the controller so @After can take
 * the activity down and run the looper's remaining work.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.booking.schedule.CalendarFilterViewModel
import app.booking.schedule.CalendarTypesFilter
import base.BaseFilterActivity
import com.google.gson.JsonParser
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.home.HomeActivity
import com.zalnerix.common.entities.uimodel.timetablebooking.calendarbookingtype.FilterTypeSelected
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.LocalDate

/**
 * The timetable as Ana's home's "Book an activity" button opens it, on today: the seed's Monday classes (and their
 * bookings) are moved to today, its Tuesday's to tomorrow, and the button is added to the home's first section.
 */
fun timetableOfToday(backend: Backend, opened: (HomeActivity, Intent) -> Unit = { _, _ -> }): ActivityController<BookingActivity> {
    val today = LocalDate.now()
    val state = backend.server.state()
    val booking = state.getAsJsonObject("booking")
    // Moves each schedule to today's weekday plus weekDay − 1, in ISO values 1 to 7. On a Thursday
    // (4), weekDay 1 becomes 4 and weekDay 2 becomes Friday's 5; on a Sunday, weekDay 2 becomes
    // Monday's 1.
    booking.getAsJsonArray("schedules").forEach { it.asJsonObject.run { addProperty("weekDay", today.plusDays(get("weekDay").asLong - 1).dayOfWeek.value) } }
    // Rewrites the seed's fixed date string to today's ISO date by serializing each list,
    // replacing the text and parsing it again.
    for (list in listOf("bookings", "seats")) booking.add(list, JsonParser.parseString(booking.get(list).toString().replace("2025-03-03", today.toString())))
    // Appends a "Book an activity" element at order 3 to the first section of custom app "1"'s
    // start page, before the login reads it.
    state.getAsJsonObject("customApps").getAsJsonObject("1").getAsJsonObject("start").getAsJsonArray("sections")[0].asJsonObject.getAsJsonArray("elements")
        .add(JsonParser.parseString("""{"id": "h1-3", "type": 1, "elementType": 2, "isActive": true, "order": 3, "text": "Book an activity"}"""))
    val home = loginHome()
    waitUntil { "Book an activity" in home.screenTexts() }
    home.tap("Book an activity")
    // The tap only records the intent, which is checked and then used to launch BookingActivity.
    val intent = shadowOf(home).nextStartedActivity
    assertEquals(BookingActivity::class.java.name, intent.component?.className)
    opened(home, intent)
    return launch(BookingActivity::class.java, intent)
}

/** Browse the class timetable, and filter it by groups and activities. */
@RunWith(RobolectricTestRunner::class)
class TimetableTest {
    @get:Rule val backend = Backend()
    private lateinit var controller: ActivityController<BookingActivity>

    /** The screen closes: the class it opened lets go of its hub connection. */
    @After fun close() {
        // A test can fail before assigning the controller, hence the isInitialized check; pause,
        // stop and destroy follow the lifecycle order.
        if (::controller.isInitialized) controller.pause().stop().destroy()
        // Runs the callbacks posted while the activity was destroyed.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Today's timetable, as the home opens it. */
    private fun timetable(): BookingActivity {
        controller = timetableOfToday(backend)
        val activity = controller.get()
        // The first class's line appears only once the day's data is shown.
        waitUntil { "09:00 - 09:45  Spinning" in activity.screenTexts() }
        return activity
    }

    @Test fun theDayShowsItsClassesInOrderWithTheFavouriteMarked() {
        lateinit var request: Pair<HomeActivity, Intent>
        // The callback keeps the home and intent so a result can later be delivered to the home.
        controller = timetableOfToday(backend) { home, intent -> request = home to intent }
        waitUntil { "09:00 - 09:45  Spinning" in controller.get().screenTexts() }
        val texts = controller.get().screenTexts()
        // Today's ISO date, both classes, with "★" on the favourite, and a trainer's name must all
        // be on screen.
        assertTrue(texts.toString(), texts.containsAll(listOf(LocalDate.now().toString(), "09:00 - 09:45  Spinning", "18:00 - 19:00  Pilates ★", "Laura Vidal")))
        assertTrue(texts.indexOf("09:00 - 09:45  Spinning") < texts.indexOf("18:00 - 19:00  Pilates ★"))
        // closed with no class booked, the timetable leaves the home where it was
        val (home, intent) = request
        // Cancelling the timetable must not make the home start BookingActivity again.
        shadowOf(home).receiveResult(intent, Activity.RESULT_CANCELED, null)
        assertTrue(home.nextStarted()?.component?.className != BookingActivity::class.java.name)
    }

    @Test fun theNextDayAndTheSearchChangeTheClasses() {
        val activity = timetable()
        // ">" shows tomorrow's 10:00 class, and "<" comes back to today's 20:00 Yoga.
        activity.tap(">")
        waitUntil { "10:00 - 10:45  Spinning" in activity.screenTexts() }
        activity.tap("<")
        waitUntil { "20:00 - 21:00  Yoga" in activity.screenTexts() }
        // The search ignores case and the trailing space, keeping only the classes that match it.
        activity.type("search", "laura ")
        waitUntil { "09:00 - 09:45  Spinning" !in activity.screenTexts() }
        assertTrue(activity.screenTexts().containsAll(listOf("18:00 - 19:00  Pilates ★", "20:00 - 21:00  Yoga")))
        // a trainer is found by the name as the timetable writes it, accents and all
        activity.type("search", "Martí")
        waitUntil { "09:00 - 09:45  Spinning" in activity.screenTexts() }
        assertTrue(activity.screenTexts().none { it.startsWith("18:00") })
    }

    @Test fun theFilterKeepsTheCheckedGroupOnly() {
        val activity = timetable()
        activity.tap("Filter")
        val filterIntent = activity.nextStarted()!!
        assertEquals(FilterCalendarTypesActivity::class.java.name, filterIntent.component?.className)
        // The intent BookingActivity recorded is built here, since Robolectric does not start it.
        val filter = Robolectric.buildActivity(FilterCalendarTypesActivity::class.java, filterIntent).setup().get()
        assertTrue(filter.screenTexts().containsAll(listOf("Cycling", "Mind and body", "Spinning", "Pilates", "Yoga")))
        filter.tap("Mind and body")
        // Checking a group turns the filter state on.
        assertTrue((filter.getViewModel<CalendarFilterViewModel>().filterState.value as CalendarTypesFilter).isEnabled)
        filter.tap(filter.getString(app.R.string.filter_apply))
        val result = shadowOf(filter)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result carries group id 2 and no activity ids, under IDS_SELECTED_KEY.
        assertEquals(FilterTypeSelected(listOf(2), emptyList()), result.resultIntent.getSerializableExtra(BaseFilterActivity.IDS_SELECTED_KEY))
        // Delivers that result back to the timetable, which must then show "Filter (on)" and only
        // the kept group's classes.
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, result.resultIntent)
        waitUntil { "09:00 - 09:45  Spinning" !in activity.screenTexts() }
        assertTrue(activity.screenTexts().containsAll(listOf("Filter (on)", "18:00 - 19:00  Pilates ★", "20:00 - 21:00  Yoga")))
    }
}
