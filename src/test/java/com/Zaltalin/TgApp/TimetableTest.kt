package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.booking.schedule.CalendarFilterViewModel
import app.booking.schedule.CalendarTypesFilter
import app.preferences.ConfigStore
import base.BaseFilterActivity
import com.zalnerix.booking.ui.activities.BookingActivity
import com.zalnerix.booking.ui.activities.FilterCalendarTypesActivity
import com.zalnerix.common.entities.api.booking.BookingPermissions
import com.zalnerix.common.entities.api.booking.ScheduleActivity
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.api.booking.ScheduleDto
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Job 27: browse the class timetable. Job 32: filter it by groups and activities. */
@RunWith(RobolectricTestRunner::class)
class TimetableTest {
    @get:Rule val backend = Backend()
    private lateinit var controller: ActivityController<BookingActivity>

    /** The screen closes: the class it opened lets go of its hub connection. */
    @After fun close() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The timetable of Monday 2025-03-03, opened with the member's stored session, back from a class of that day. */
    private fun timetable(): BookingActivity {
        ConfigStore(RuntimeEnvironment.getApplication()).setToken("stored-session")
        val intent = Intent(RuntimeEnvironment.getApplication(), BookingActivity::class.java)
            .putExtra("bookingActionData", ScheduleData(BookingPermissions(), ScheduleDto(ScheduleActivity(0, ""), id = 102), "2025-03-03"))
        controller = launch(BookingActivity::class.java, intent)
        val activity = controller.get()
        waitUntil { "Spinning" in activity.screenTexts() }
        activity.tap("Back")
        waitUntil { "09:00 - 09:45  Spinning" in activity.screenTexts() }
        return activity
    }

    @Test fun theDayShowsItsClassesInOrderWithTheFavouriteMarked() {
        val texts = timetable().screenTexts()
        assertTrue(texts.toString(), texts.containsAll(listOf("2025-03-03", "09:00 - 09:45  Spinning", "18:00 - 19:00  Pilates ★", "Laura Vidal")))
        assertTrue(texts.indexOf("09:00 - 09:45  Spinning") < texts.indexOf("18:00 - 19:00  Pilates ★"))
    }

    @Test fun theNextDayAndTheSearchChangeTheClasses() {
        val activity = timetable()
        activity.tap(">")
        waitUntil { "10:00 - 10:45  Spinning" in activity.screenTexts() }
        activity.tap("<")
        waitUntil { "20:00 - 21:00  Yoga" in activity.screenTexts() }
        activity.type("search", "laura ")
        waitUntil { "09:00 - 09:45  Spinning" !in activity.screenTexts() }
        assertTrue(activity.screenTexts().containsAll(listOf("18:00 - 19:00  Pilates ★", "20:00 - 21:00  Yoga")))
    }

    @Test fun theFilterKeepsTheCheckedGroupOnly() {
        val activity = timetable()
        activity.tap("Filter")
        val filterIntent = activity.nextStarted()!!
        assertEquals(FilterCalendarTypesActivity::class.java.name, filterIntent.component?.className)
        val filter = Robolectric.buildActivity(FilterCalendarTypesActivity::class.java, filterIntent).setup().get()
        assertTrue(filter.screenTexts().containsAll(listOf("Cycling", "Mind and body", "Spinning", "Pilates", "Yoga")))
        filter.tap("Mind and body")
        assertTrue((filter.getViewModel<CalendarFilterViewModel>().filterState.value as CalendarTypesFilter).isEnabled)
        filter.tap(filter.getString(app.R.string.filter_apply))
        val result = shadowOf(filter)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(FilterTypeSelected(listOf(2), emptyList()), result.resultIntent.getSerializableExtra(BaseFilterActivity.IDS_SELECTED_KEY))
        shadowOf(activity).receiveResult(filterIntent, Activity.RESULT_OK, result.resultIntent)
        waitUntil { "09:00 - 09:45  Spinning" !in activity.screenTexts() }
        assertTrue(activity.screenTexts().containsAll(listOf("Filter (on)", "18:00 - 19:00  Pilates ★", "20:00 - 21:00  Yoga")))
    }
}
