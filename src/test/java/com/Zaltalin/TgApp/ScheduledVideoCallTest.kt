package com.Zaltalin.TgApp

import android.widget.TextView
import com.google.gson.JsonParser
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Job 96: the member opens a booked video call from the home's diary and sees with whom, how long, and that it can start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ScheduledVideoCallTest {
    @get:Rule val backend = Backend()

    @Test fun theDiarysVideoCallShowsItsDetailsAndStartsSoon() {
        val start = Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        backend.server.state().getAsJsonObject("diary").add("7", JsonParser.parseString(
            """[{"idV2": "s-20", "idActionV2": "a-20", "name": "Plan review", "description": "Your plan's first month",
                "date": "$start", "action": 6, "duration": 30, "staff": "Laura Puig"}]"""))
        memberAt("stored-session", "1")
        val home = homeOf("stored-session", 7)
        waitUntil { "Plan review" in home.screenTexts() }
        home.tap("Plan review")
        val opened = home.nextStarted()!!
        assertEquals(ScheduledVideoCallActivity::class.java.name, opened.component?.className)

        val call = launch(ScheduledVideoCallActivity::class.java, opened).get()
        fun text(id: Int) = call.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Plan review", text(R.id.header_double_text_variable))
        assertEquals("Your plan's first month", text(R.id.tv_description_result))
        assertEquals("Laura Puig", text(R.id.tv_call_staff_variable))
        assertEquals("30 min", text(R.id.tv_duration_call_variable))
        assertEquals("Start the call", text(R.id.btn_start_call_or_leave_call))
    }
}
