package com.Zaltalin.TgApp

import android.content.Intent
import app.training.ui.CalendarLogType
import com.zalnerix.common.entities.api.training.BookedActivity
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
import navargs.CalendarDetailsArgs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Jobs 36 and 46: the training calendar's details screen, opened from a calendar log. */
@RunWith(RobolectricTestRunner::class)
class TrainingCalendarTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(args: CalendarDetailsArgs): CalendarDetailsActivity {
        loggedIn()
        return launch(CalendarDetailsActivity::class.java, Intent(app, CalendarDetailsActivity::class.java).putExtras(args.toBundle())).get()
    }

    @Test fun aBookedClassShowsItsDetails() {
        val booked = BookedActivity("Spinning", "2026-12-14", "18:00", "18:45", "Room 2", "Laura")
        val activity = open(CalendarDetailsArgs(CalendarLogType.BOOKING_ACTIVITY.ordinal, bookedActivity = booked))
        waitUntil { activity.texts().isNotEmpty() }
        assertEquals(listOf("Spinning", "2026-12-14, 18:00–18:45", "Room: Room 2", "With Laura"), activity.texts())
    }
}
