/*
 * Checks a training program opened from the self-assigned list: its weeks, days and per-event
 * states. It also checks the rule that an event can be validated only when nothing before it is
 * pending. Two load failures are covered too: an event the server lacks and another member's
 * program. Program p-2 on the fake server is the shared fixture, and its items keep per-user
 * states that the editor's Mark as done writes to. The open helper runs online() before building
 * the activity, so whatever that sets is in place for the first load.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import app.workout3.CalendarEditableEventData
import com.zalnerix.workout.activities.CalendarDetailEventEditableActivity
import com.zalnerix.workout.activities.ProgramsActivity
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A program the member follows, week by week, with how far the member got. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProgramTest {
    @get:Rule val backend = Backend()

    private fun open(intent: Intent): ProgramsActivity {
        online()
        return Robolectric.buildActivity(ProgramsActivity::class.java, intent).setup().get()
    }

    /** Ana's program "My four weeks", from the self-assigned list that her home opens. */
    private fun programFromHome(): Pair<SelfAssignedWorkoutListActivity, ProgramsActivity> {
        val list = selfAssignedFromHome(backend)
        list.tap("My four weeks")
        val intent = shadowOf(list).nextStartedActivity
        // Comparing pairs checks the target class and the program id in one assertion.
        assertEquals(ProgramsActivity::class.java.name to "p-2", intent.component?.className to intent.getStringExtra("programId"))
        val program = open(intent)
        waitUntil { "Core blast" in program.screenTexts() }
        return list to program
    }

    @Test fun aProgramOpensFromTheSelfAssignedListWithItsWeeksDaysAndTheMembersProgress() {
        val (list, program) = programFromHome()
        val texts = program.screenTexts()
        val shown = listOf("Two sessions a week", "Week 1", "Day 1", "Upper body", "Done", "Day 3", "Spinning", "Cancelled",
            "Day 5", "Mobility", "Pending", "Week 2", "Day 1", "Core blast", "Pending")
        // Drops the texts before the description so the fifteen expected entries are compared from
        // there; Day 1 and Pending appear twice because they repeat across the weeks.
        assertEquals(shown, texts.dropWhile { it != shown.first() }.take(shown.size))
        // Opening the program finishes the list behind it.
        assertTrue(list.isFinishing)
    }

    /** An event is validated once nothing before it is pending, and the server keeps it. */
    @Test fun anEventIsValidatedOnlyAfterTheEarlierOnes() {
        val program = programFromHome().second
        // Keeping the last started intent lets the test prove that the blocked tap started nothing
        // new.
        val startedBefore = program.nextStarted()
        program.tap("Core blast")
        assertTrue("Validate the earlier events of the program first" in program.screenTexts())
        // Still the very same intent object, so no editor was started for the blocked event.
        assertSame(startedBefore, program.nextStarted())
        // Mobility, on Day 5 of Week 1, is the first pending event, so it may be validated.
        program.tap("Mobility")
        assertEquals(CalendarDetailEventEditableActivity::class.java.name, program.nextStarted()!!.component?.className)
        val editor = launch(CalendarDetailEventEditableActivity::class.java, program.nextStarted()!!).get()
        waitUntil { "Week 1 · Day 5" in editor.screenTexts() }
        editor.tap("Mark as done")
        waitUntil { editor.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)
        val item = backend.server.state().getAsJsonObject("programs").getAsJsonObject("p-2").getAsJsonArray("items")
            .map { it.asJsonObject }.first { it.get("idTrainingProgramDetail").asString == "pd-4" }
        // Item pd-4 keeps states keyed by user id; user 7's value must be 2 after Mark as done.
        assertEquals(2, item.getAsJsonObject("states").get("7").asInt)
    }

    @Test fun anEventTheServerDoesNotKnowClosesItsEditor() {
        logIn("ana@example.com", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), CalendarDetailEventEditableActivity::class.java)
            .putExtra("EVENT_SELECTED_KEY", CalendarEditableEventData("p-2", "pd-99", 1))
        val editor = launch(CalendarDetailEventEditableActivity::class.java, intent).get()
        waitUntil { editor.isFinishing }
    }

    @Test fun anotherMembersProgramShowsThatItCouldNotBeLoaded() {
        // A different member asks for p-2, which only the member of the other tests follows, and
        // must get the load error.
        logIn("marc@example.com", "secret2", "Central Gym")
        val program = open(Intent(RuntimeEnvironment.getApplication(), ProgramsActivity::class.java).putExtra("programId", "p-2"))
        waitUntil { "The program could not be loaded" in program.screenTexts() }
    }
}
