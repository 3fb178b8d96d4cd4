/*
 * Robolectric tests of a booked video call, opened from the home's diary. bookedCall() replaces
 * the server's "videoCalls" for member "7" with two calls and logs in. It taps "Plan review" and
 * launches the ScheduledVideoCallActivity intent the home started. One test checks the details and
 * the intent that joining the group call sends. The others cancel through the confirmation dialog,
 * and check the server list or the refusal toast.
 */
package com.Zaltalin.TgApp

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.google.gson.JsonParser
import com.zalnerix.chat.R
import com.zalnerix.chat.ui.activities.ScheduledVideoCallActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The member opens a booked video call from the home's diary, sees with whom and how long, and starts it,
 * which joins its group call; or cancels it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ScheduledVideoCallTest {
    @get:Rule val backend = Backend()

    /** The second of the two booked calls of the diary, opened from the home. */
    private fun bookedCall(): ScheduledVideoCallActivity {
        // The start is truncated to whole seconds so the ISO text put into the JSON has no
        // fraction. The other call starts 180 s earlier, so "Plan review" is the second of the
        // two.
        val start = Instant.now().plus(5, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS)
        // add() on a JsonObject replaces any existing "videoCalls" member, so only these two calls
        // exist for member "7".
        backend.server.state().add("videoCalls", JsonParser.parseString("""{"7": [
            {"idV2": "s-19", "idActionV2": "a-19", "name": "First steps", "date": "${start.minusSeconds(180)}", "action": 6, "duration": 15, "staff": "Pau Mas"},
            {"idV2": "s-20", "idActionV2": "a-20", "name": "Plan review", "description": "Your plan's first month",
                "date": "$start", "action": 6, "duration": 30, "staff": "Laura Puig"}]}"""))
        val home = loginHome()
        waitUntil { "Plan review" in home.screenTexts() }
        home.tap("Plan review")
        val opened = home.nextStarted()!!
        assertEquals(ScheduledVideoCallActivity::class.java.name, opened.component?.className)
        // Drains any other activities the home queued, so none is left behind by this helper.
        while (shadowOf(home).nextStartedActivity != null) Unit

        return launch(ScheduledVideoCallActivity::class.java, opened).get()
    }

    @Test fun theDiarysVideoCallShowsItsDetailsAndJoinsItsGroupCall() {
        val call = bookedCall()
        fun text(id: Int) = call.findViewById<TextView>(id)!!.text.toString()
        assertEquals("Plan review", text(R.id.header_double_text_variable))
        assertEquals("Your plan's first month", text(R.id.tv_description_result))
        assertEquals("Laura Puig", text(R.id.tv_call_staff_variable))
        assertEquals("30 min", text(R.id.tv_duration_call_variable))
        assertEquals("Start the call", text(R.id.btn_start_call_or_leave_call))

        call.findViewById<Button>(R.id.btn_start_call_or_leave_call)!!.performClick()
        waitUntil { call.nextStarted() != null }
        val joined = call.nextStarted()!!
        assertEquals(VideoCallActivity::class.java.name, joined.component?.className)
        // The default passed is true, so this only passes when the extra is set to false.
        assertFalse(joined.getBooleanExtra("isOneToOne", true))
        assertEquals("member-7", joined.getStringExtra("roomToken"))
        // The room id is "VC-" followed by the call's idActionV2, "a-20"; the token is "member-7".
        assertEquals("VC-a-20", joined.getStringExtra("roomId"))
        val group = launch(VideoCallActivity::class.java, joined).get()
        assertTrue(group.supportFragmentManager.fragments[0] is VideoCallGroupFragment)
    }

    /** Cancels the booked call on its screen, confirming it in the dialog. */
    private fun cancel(call: ScheduledVideoCallActivity) {
        call.findViewById<Button>(R.id.btn_cancel_call)!!.performClick()
        // The call's screen is the first child of the nav host, and it owns the cancel dialog.
        val screen = call.supportFragmentManager.findFragmentById(R.id.weight_nav_host)!!.childFragmentManager.fragments[0]
        // Showing a DialogFragment is committed later, so the test waits until the tagged dialog
        // has a view.
        waitUntil { (screen.childFragmentManager.findFragmentByTag("CANCEL_EXTERNAL_ACTIVITY_DIALOG") as DialogFragment?)?.view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("CANCEL_EXTERNAL_ACTIVITY_DIALOG")!!.requireView() as android.view.ViewGroup
        (0 until dialog.childCount).map { dialog.getChildAt(it) }.filterIsInstance<Button>().first { it.text == "Delete" }.performClick()
    }

    @Test fun theBookedCallIsCancelled() {
        val call = bookedCall()
        cancel(call)
        waitUntil { call.isFinishing }
        // After the cancel only "s-19" is left in member 7's list.
        assertEquals("[\"s-19\"]", backend.server.state().getAsJsonObject("videoCalls").getAsJsonArray("7").map { it.asJsonObject.get("idV2") }.toString())
    }

    /** A cancel the server refuses (the booking is gone) keeps the screen and says so. */
    @Test fun aRefusedCancelKeepsTheCall() {
        val call = bookedCall()
        // Emptying the member's list before the cancel leaves the server nothing to cancel, so it
        // refuses.
        backend.server.state().getAsJsonObject("videoCalls").add("7", JsonParser.parseString("[]"))
        cancel(call)
        waitUntil { ShadowToast.getTextOfLatestToast() == "The request could not be completed" }
        assertFalse(call.isFinishing)
    }
}
