/*
 * Robolectric tests that walk Ana's assigned routine from her home screen into the training
 * screens and check what they show and what reaches the backend. sessionsTab logs in, taps the
 * routine card, and launches TrainingActivity with the intent the card started; workoutDay then
 * opens one session's day as a WorkoutFragment. The tests share the Backend rule's server state,
 * which they edit before screens load or read afterwards. They also share the controller field,
 * which only sessionsTab sets, so it must run before any test pauses, resumes or recreates the
 * activity.
 */
package com.Zaltalin.TgApp

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.zalnerix.training.R
import com.zalnerix.training.trainingsession.activity.TrainingActivity
import com.zalnerix.training.trainingsession.activity.WorkoutDetailsActivity
import org.junit.Assert.assertEquals
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.training.views.ResultDialogFragment
import com.zalnerix.training.trainingsession.fragment.HistoricalSessionsFragment
import com.zalnerix.training.trainingsession.fragment.WorkoutFragment
import trainingsession.HistoricalSessionsFragmentArgs
import java.time.LocalDate
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Follow the assigned routine, which the routine's card of Ana's home opens (TabAction 13). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class TrainingSessionTest {
    @get:Rule val backend = Backend()
    /**
     * Set only in sessionsTab, so reading it before that call throws because it is lateinit.
     */
    private lateinit var controller: ActivityController<TrainingActivity>

    /** The routine's sessions, from Ana's home; with [routineGone], her routine is taken off her before she taps its card. */
    private fun sessionsTab(routineGone: Boolean = false): TrainingActivity {
        // The intent the home card started is captured and launched here through a controller, so
        // later tests can drive the activity's lifecycle.
        val intent = loginHome().let { home ->
            waitUntil { "Gain strength" in home.screenTexts() }
            // Removing the entry under "7" after the card is already shown means home still offers
            // the routine, but the backend no longer has it when TrainingActivity loads.
            if (routineGone) backend.server.state().getAsJsonObject("training").remove("7")
            home.tap("Gain strength")
            // Fails here if the card starts any activity other than TrainingActivity.
            home.nextStarted()!!.also { assertEquals(TrainingActivity::class.java.name, it.component?.className) }
        }
        controller = launch(TrainingActivity::class.java, intent)
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitUntil { list.visibility == View.VISIBLE }
        // A RecyclerView binds no rows until it is measured and laid out, so without this rows()
        // and texts() would find nothing; 1920 is tall enough for this short list.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        return activity
    }

    @Test fun theSessionsTabListsTheRoutineSessions() {
        val activity = sessionsTab()
        // The filter keeps only session titles and their status lines, so other texts on the
        // screen do not affect the comparison.
        assertEquals(listOf("Session 1 · week 1, day 1", "Done 2026-12-07", "Session 2 · week 1, day 2", "Pending"),
            activity.texts().filter { it.startsWith("Session") || it.startsWith("Done") || it == "Pending" })
        assertEquals(View.GONE, activity.findViewById<FrameLayout>(R.id.frameContainer)!!.visibility)
    }

    @Test fun withoutAnAssignedRoutineTheListIsEmptyAndStopsLoading() {
        val activity = sessionsTab(routineGone = true)
        // With no routine the adapter is empty, and the refresh spinner must also have stopped
        // rather than spinning forever.
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.recyclerView)!!.adapter!!.itemCount)
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)!!.isRefreshing)
    }

    /**
     * Clicks the first list row containing the session title (first throws if none matches), then
     * waits for the day to become the nav host's primary fragment with its adapter set.
     */
    private fun workoutDay(activity: TrainingActivity, session: String): WorkoutFragment {
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.rows().first { it.texts().contains(session) }.performClick()
        val host = activity.supportFragmentManager.findFragmentById(R.id.navhost_tabs_training) as NavHostFragment
        // The safe cast yields null while another destination is still primary, so the wait keeps
        // polling until navigation settles.
        fun day() = host.childFragmentManager.primaryNavigationFragment as? WorkoutFragment
        waitUntil { day()?.view?.findViewById<RecyclerView>(R.id.recyclerViewItems)?.adapter != null }
        // A 4000-pixel height lets every exercise row of the day bind, so texts() sees the whole
        // day.
        day()!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)!!.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        return day()!!
    }

    @Test fun aSessionOpensItsDayWithItsExercisesCircuitsFirst() {
        val day = workoutDay(sessionsTab(), "Session 2 · week 1, day 2")
        // Empty texts and the screen's fixed labels are filtered out, leaving the title, the
        // exercises in the order shown, and the add row.
        assertEquals(listOf("Session 2 · week 1, day 2", "Rowing", "Circuit", "Burpee", "Circuit", "Plank", "Lunge", "Stretch", "Add exercise"),
            day.requireView().texts().filter { it.isNotEmpty() && it != "Pending" && it != "Finish workout" && it != "Back" })
    }

    /** The member leaves the day and comes back twice before it has loaded again: each exercise still shows once. */
    @Test fun aDayReloadedTwiceAtOnceShowsEachExerciseOnce() {
        val day = workoutDay(sessionsTab(), "Session 2 · week 1, day 2")
        // Counts deliveries of the session data. That is one for the value already held when
        // observing starts, plus one per resume; two pause–resume cycles give 1 + 2 = 3.
        var loads = 0
        day.viewModel.sessionLive().observeForever { loads++ }
        controller.pause().resume().pause().resume()
        waitUntil { loads == 3 }
        // The reloads rebind the list, so it is laid out again before its texts are read.
        day.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)!!.apply { measure(0, 0); layout(0, 0, 1080, 4000) }
        assertEquals(listOf("Session 2 · week 1, day 2", "Rowing", "Circuit", "Burpee", "Circuit", "Plank", "Lunge", "Stretch", "Add exercise"),
            day.requireView().texts().filter { it.isNotEmpty() && it != "Pending" && it != "Finish workout" && it != "Back" })
    }

    @Test fun theSatisfactionAnswerValidatesTheSessionOnce() {
        val activity = sessionsTab()
        val day = workoutDay(activity, "Session 2 · week 1, day 2")
        day.showSatisfactionDialog(true)
        // Idling the main looper commits the dialog fragment's transaction; otherwise
        // findFragmentByTag finds nothing and the cast fails.
        shadowOf(Looper.getMainLooper()).idle()
        val asked = day.childFragmentManager.findFragmentByTag("DIALOG_SATISFACTION_TAG") as ResultDialogFragment
        assertEquals(listOf("Very difficult", "Fine", "Very easy"), asked.requireView().buttons().map { it.text.toString() })
        // The last button is "Very easy".
        asked.requireView().buttons().last().performClick()
        // The answer completes the session, which the backend tells once: the program's question follows.
        waitUntil { day.childFragmentManager.fragments.any { it is ResultDialogFragment && it !== asked } }
        activity.onBackPressedDispatcher.onBackPressed()
        // The completed session's row now reads "Done" with today's date as the test's default
        // time zone gives it.
        waitUntil { activity.texts().contains("Done ${LocalDate.now()}") }
    }

    /** An exercise's past sessions are the days the member completed it, latest first. */
    @Test fun anExerciseShowsTheDaysItWasDoneBefore() {
        val activity = sessionsTab()
        val day = workoutDay(activity, "Session 2 · week 1, day 2")
        // The first calm-down exercise of the day's first session is passed straight to the
        // history screen through navigation arguments, bypassing the day's UI.
        val stretch = day.viewModel.routineSession!!.sessions[0].calmDownPart[0]
        day.navController.navigate(R.id.historicalSessionsFragment, HistoricalSessionsFragmentArgs(stretch).toBundle())
        val host = activity.supportFragmentManager.findFragmentById(R.id.navhost_tabs_training) as NavHostFragment
        fun history() = host.childFragmentManager.primaryNavigationFragment as? HistoricalSessionsFragment
        // Exactly one past date is expected, so the wait ends once the adapter holds one item.
        waitUntil { history()?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount == 1 }
        val view = history()!!.requireView().apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        assertEquals(listOf("Back", "Previous sessions", "2026-12-07"), view.texts())
    }

    /** An exercise of the day opens its details with the series kept; the edit card adds the next one. */
    @Test fun anExerciseShowsItsSeriesAndTheEditCardAddsTheNext() {
        val activity = sessionsTab()
        val day = workoutDay(activity, "Session 2 · week 1, day 2")
        day.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)!!.rows().first { it.texts().contains("Lunge") }.performClick()
        assertEquals(WorkoutDetailsActivity::class.java.name, activity.nextStarted()?.component?.className)
        val details = launch(WorkoutDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        fun rows() = details.findViewById<RecyclerView>(R.id.recyclerView)!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.texts()
        // The details start with the single series the seed keeps for Lunge; the edit button must
        // add a second one.
        waitUntil { rows() == listOf("Serie 1 · 12 reps · 20.0 kg") }
        assertEquals("Session 2 · week 1, day 2", details.findViewById<android.widget.TextView>(R.id.titleView)!!.text.toString())
        details.findViewById<View>(R.id.editButton)!!.performClick()
        waitUntil { rows().size == 2 }
        // Reads the backend's copy of the second session's first main-part exercise, to check the
        // added series was stored there with number 2 and today's date.
        val lunge = backend.server.state().getAsJsonObject("training").getAsJsonObject("7").getAsJsonArray("sessions")[1]
            .asJsonObject.getAsJsonArray("mainPart")[0].asJsonObject
        assertEquals(listOf(1, 2), lunge.getAsJsonArray("series").map { it.asJsonObject["numberSerie"].asInt })
        assertEquals(LocalDate.now().toString(), lunge.getAsJsonArray("series")[1].asJsonObject["datePerformed"].asString)
    }

    @Test fun inImperialUnitsASeriesLoadIsInPounds() {
        // Setting imperial units before the screens load turns the stored 20.0 kg into 44.1 lb,
        // since 20 × 2.20462 ≈ 44.09, shown with one decimal.
        backend.member().addProperty("units", "imperial")
        val activity = sessionsTab()
        workoutDay(activity, "Session 2 · week 1, day 2").requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)!!.rows().first { it.texts().contains("Lunge") }.performClick()
        val details = launch(WorkoutDetailsActivity::class.java, shadowOf(activity).nextStartedActivity).get()
        waitUntil { details.findViewById<RecyclerView>(R.id.recyclerView)!!.apply { measure(0, 0); layout(0, 0, 1080, 1920) }.texts() == listOf("Serie 1 · 12 reps · 44.1 lb") }
    }

    /** The notice that the trainer's exercise can't be changed shows the same once the screen turns. */
    @Test fun theNoticeOfAnExerciseThatCannotChangeStaysWhenTheScreenTurns() {
        val day = workoutDay(sessionsTab(), "Session 2 · week 1, day 2")
        day.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)!!.rows().first { it.texts().contains("Lunge") }
            .findViewById<View>(R.id.exerciseMenuCard)!!.performClick()
        // The looper is idled before recreation so the notice is already showing, and idled again
        // after it so the restored notice is shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val notice = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals(listOf("This exercise can't be changed", "Your trainer set this exercise; ask them to change it.", "OK"),
            listOf(notice.findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString(),
                notice.findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString(),
                notice.getButton(android.app.AlertDialog.BUTTON_POSITIVE).text.toString()))
        // The OK button's text colour must match the primary colour from the SettingsRepository
        // that Koin provides.
        assertEquals(org.koin.java.KoinJavaComponent.get<app.session2.SettingsRepository>(app.session2.SettingsRepository::class.java).colors.primaryColor(),
            notice.getButton(android.app.AlertDialog.BUTTON_POSITIVE).currentTextColor)
    }

    /** The day's "Add exercise" opens the add-or-replace screen for the routine's day, which takes its arguments. */
    @Test fun addExerciseOpensTheAddOrReplaceScreenForTheDay() {
        val day = workoutDay(sessionsTab(), "Session 2 · week 1, day 2")
        day.requireView().findViewById<RecyclerView>(R.id.recyclerViewItems)!!.rows().first { it.texts().contains("Add exercise") }
            .findViewById<android.view.View>(R.id.fab_layout_binding_7f0a0111)!!.performClick()
        val intent = shadowOf(day.requireActivity()).nextStartedActivity
        assertEquals(com.zalnerix.training.trainingsession.activity.AddOrReplaceExerciseActivity::class.java.name, intent.component?.className)
        val args = training.args.AddOrReplaceExerciseActivityArgs.fromBundle(intent.extras!!)
        // The expected arguments are action 0, workout header 500, day 2 and week 1, matching the
        // "week 1, day 2" of the session's title.
        assertEquals(listOf(0, 500, 2, 1), listOf(args.action, args.basicData.idWorkoutHeader, args.basicData.numberSessionDay, args.basicData.numberSessionWeek))
        // Launching the add-or-replace screen with this intent checks that it accepts these
        // arguments.
        launch(com.zalnerix.training.trainingsession.activity.AddOrReplaceExerciseActivity::class.java, intent)
    }
}
