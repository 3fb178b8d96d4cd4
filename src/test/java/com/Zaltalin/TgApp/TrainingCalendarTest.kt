package com.Zaltalin.TgApp

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import org.robolectric.shadows.ShadowDialog
import app.training.ui.CalendarLogType
import com.zalnerix.training.calendar.activity.CalendarDetailsActivity
import com.zalnerix.training.calendar.activity.RegisterLogsInCalendarActivity
import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import navargs.CalendarDetailsArgs
import app.training.calendar.CalendarViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.koin.core.context.GlobalContext
import java.time.Instant
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.zalnerix.common.entities.api.training.Session
import com.zalnerix.training.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The training calendar's details screen, opened from a calendar log, and logging in the calendar. */
@RunWith(RobolectricTestRunner::class)
class TrainingCalendarTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()

    /** The day's details with [args], as the calendar month (out of the build; nothing else opens them) would open them for Ana, logged in. */
    private fun open(args: CalendarDetailsArgs): CalendarDetailsActivity {
        return launch(CalendarDetailsActivity::class.java, Intent(app, CalendarDetailsActivity::class.java).putExtras(args.toBundle())).get()
    }

    /** The activities and sports Ana logged, as the backend keeps them. */
    private fun calendarLogs() = backend.server.state().getAsJsonObject("training").getAsJsonObject("7").getAsJsonArray("calendarLogs")

    /** The screen the logging shows. */
    private fun NavHostFragment.screen() = childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The logging of the day at [selectedDateMillis] (of no day when 0), opened after Ana logs in, on the details of Hiking, the activity she chose. */
    private fun hikingDetails(selectedDateMillis: Long): NavHostFragment {
        logIn("ana@example.com", "secret1")
        val activity = launch(RegisterLogsInCalendarActivity::class.java,
            Intent(app, RegisterLogsInCalendarActivity::class.java).putExtra("selectedDateMillis", selectedDateMillis)).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav) as NavHostFragment
        waitUntil { host.screen().findViewById<View>(R.id.activity_ll) != null }
        host.screen().findViewById<View>(R.id.activity_ll)!!.performClick()
        host.screen().findViewById<View>(R.id.continue_button)!!.performClick()
        fun hiking() = host.screen().findViewById<RecyclerView>(R.id.recyclerView)
            ?.apply { measure(0, 0); layout(0, 0, 1080, 4000) }?.rows()?.firstOrNull { it.texts() == listOf("Hiking") }
        waitUntil { hiking() != null }
        hiking()!!.performClick()
        waitUntil { host.screen().findViewById<View>(R.id.textViewSave) != null }
        return host
    }

    /** A class the member booked in the timetable is listed on its day of the month (no screen of the build shows it), and shows its details. */
    @Test fun aBookedClassShowsItsDetails() {
        backend.server.state().getAsJsonObject("booking").getAsJsonArray("schedules")[0].asJsonObject.addProperty("room", "Room 2")
        logIn("ana@example.com", "secret1")
        val calendar = GlobalContext.get().get<CalendarViewModel>()
        calendar.controlCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2020, Calendar.JANUARY, 6, 10, 0, 0) }
        calendar.loadMonth()
        waitUntil { calendar.logsByDay.containsKey("2020-01-06") }
        val booked = calendar.logsByDay.getValue("2020-01-06").single { it.type == CalendarLogType.BOOKING_ACTIVITY }.bookedActivity
        val activity = open(CalendarDetailsArgs(CalendarLogType.BOOKING_ACTIVITY.ordinal, bookedActivity = booked))
        waitUntil { activity.texts().isNotEmpty() }
        assertEquals(listOf("Pilates", "2020-01-06, 18:00–19:00", "Room: Room 2", "With Laura Vidal"), activity.texts())
        // a class whose trainer has no last name is on its day with the name alone
        backend.server.state().getAsJsonObject("booking").getAsJsonArray("schedules")[0].asJsonObject.getAsJsonObject("staff").remove("lastName")
        calendar.loadMonth()
        waitUntil { calendar.logsByDay["2020-01-06"]?.any { it.bookedActivity?.staff == "Laura" } == true }
        // a class with no trainer is on its day too, and a booked service with none leaves the month as it was
        backend.server.state().getAsJsonObject("booking").getAsJsonArray("schedules")[0].asJsonObject.remove("staff")
        backend.server.state().getAsJsonObject("services").getAsJsonArray("categories")[0].asJsonObject.getAsJsonArray("services")[0]
            .asJsonObject.getAsJsonArray("slots")[0].asJsonObject.remove("staffName")
        backend.server.state().getAsJsonObject("serviceBookings").add("701", JsonParser.parseString("[7]"))
        calendar.loadMonth()
        waitUntil { calendar.logsByDay["2020-01-06"]?.any { it.bookedActivity?.staff == null && it.type == CalendarLogType.BOOKING_ACTIVITY } == true }
    }

    /** A member with no routine assigned has a calendar all the same: the classes he booked are on their day. */
    @Test fun aMemberWithNoRoutineSeesTheClassesHeBooked() {
        logIn("marc@example.com", "secret2", "Central Gym")
        val calendar = GlobalContext.get().get<CalendarViewModel>()
        calendar.controlCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2025, Calendar.MARCH, 3, 10, 0, 0) }
        calendar.loadMonth()
        waitUntil { calendar.logsByDay.containsKey("2025-03-03") }
        assertEquals(3, calendar.logsByDay.getValue("2025-03-03").count { it.type == CalendarLogType.BOOKING_ACTIVITY })
    }

    /** Ana, on a device in Los Angeles, logged an activity at 21:00 there; the month lists it on that day, not on the next (its day in UTC). */
    @Test fun anActivityLoggedInTheEveningIsOnItsLocalDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"))
        try {
            backend.server.state().getAsJsonObject("training").getAsJsonObject("7").add("calendarLogs", JsonParser.parseString(
                """[{"idProgramActivity": 5, "name": "Hiking", "activityName": "", "dateProgram": "2026-12-11T05:00:00Z", "totalTimeInSeconds": 7200}]"""))
            logIn("ana@example.com", "secret1")
            val calendar = GlobalContext.get().get<CalendarViewModel>()
            calendar.controlCalendar = Calendar.getInstance().apply { set(2026, Calendar.DECEMBER, 10, 10, 0, 0) }
            calendar.loadMonth()
            waitUntil { calendar.logsByDay.isNotEmpty() }
            assertEquals(listOf(Triple(CalendarLogType.PROGRAM_ACTIVITY_CENTER, "Hiking", "5")),
                calendar.logsByDay["2026-12-10"]?.map { Triple(it.type, it.title, it.eventIdTrainingProgram) })
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test fun aCalendarSessionListsItsExercises() {
        val seed = JsonParser.parseReader(java.io.FileReader("stubs/backend/seed.json")).asJsonObject
        logIn("ana@example.com", "secret1")
        val session = Gson().fromJson(seed["training"].asJsonObject["7"].asJsonObject["sessions"].asJsonArray[1], Session::class.java)
        val activity = open(CalendarDetailsArgs(CalendarLogType.SESSIONS.ordinal, session = session))
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewItems)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        assertEquals(listOf("Session 2", "Free workout", "Rowing", "Lunge", "Circuit", "Plank", "Circuit", "Burpee", "Stretch"),
            list.texts().filter { it.isNotEmpty() && it != "Back" })
    }

    /**
     * To log an activity, the member chooses the kind; the centre's activities are listed, and the search narrows them;
     * the chosen one is logged under its name, with the day its details' date row sets and the member's notes, and the
     * month lists it on that day. Nothing in the build opens the logging (the month would), so it opens after Ana logs in.
     */
    @Test fun aChosenActivityIsLoggedOnTheDaySet() {
        logIn("ana@example.com", "secret1")
        val activity = launch(RegisterLogsInCalendarActivity::class.java,
            Intent(app, RegisterLogsInCalendarActivity::class.java).putExtra("selectedDateMillis", 0L)).get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment_nav) as NavHostFragment
        fun screen() = host.childFragmentManager.primaryNavigationFragment!!.requireView()
        waitUntil { screen().findViewById<View>(R.id.activity_ll) != null }
        screen().findViewById<View>(R.id.activity_ll)!!.performClick()
        screen().findViewById<View>(R.id.continue_button)!!.performClick()
        fun rows(): List<String> {
            val list = screen().findViewById<RecyclerView>(R.id.recyclerView) ?: return emptyList()
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            return list.rows().drop(1).flatMap { it.texts() }
        }
        waitUntil { rows() == listOf("Padel", "Hiking") }
        screen().findViewById<RecyclerView>(R.id.recyclerView)!!.rows()[0].findViewById<EditText>(R.id.selector_buttons_form_binding_7f0a028a)!!.setText("hik")
        waitUntil { rows() == listOf("Hiking") }
        screen().findViewById<RecyclerView>(R.id.recyclerView)!!.rows()[1].performClick()
        waitUntil { screen().findViewById<View>(R.id.textViewSave) != null }
        screen().findViewById<ViewGroup>(R.id.image_text_binding_7f0a0461)!!.getChildAt(0).findViewById<View>(R.id.btnEditParameter)!!.performClick()
        val datePicker = ShadowDialog.getLatestDialog() as DatePickerDialog
        datePicker.updateDate(2026, Calendar.DECEMBER, 10)
        datePicker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { !datePicker.isShowing }
        screen().findViewById<EditText>(R.id.notes)!!.setText("Hiking with friends")
        screen().findViewById<View>(R.id.textViewSave)!!.performClick()
        fun logs() = backend.server.state().getAsJsonObject("training").getAsJsonObject("7").getAsJsonArray("calendarLogs")
        // Saved once, the details go back to the list, whose back goes to the choice of the kind, and then closes the screen.
        waitUntil { host.navController.currentDestination?.id == R.id.registerActivityLogsInCalendarFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil { host.navController.currentDestination?.id == R.id.typeRegisterSportActivityFragment }
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
        val log = logs().single().asJsonObject
        assertEquals(listOf("5", "Hiking", "Hiking with friends", "7200", "2026-12-10"),
            listOf(log["idProgramActivity"], log["name"], log["activityName"], log["totalTimeInSeconds"]).map { it.asString } + log["dateProgram"].asString.take(10))
        val calendar = GlobalContext.get().get<CalendarViewModel>()
        calendar.controlCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { set(2026, Calendar.DECEMBER, 10, 10, 0, 0) }
        calendar.loadMonth()
        waitUntil { calendar.logsByDay.containsKey("2026-12-10") }
        assertEquals(listOf(Triple(CalendarLogType.PROGRAM_ACTIVITY_CENTER, "Hiking", "5")),
            calendar.logsByDay.getValue("2026-12-10").map { Triple(it.type, it.title, it.eventIdTrainingProgram) })
    }

    /** Ana taps Save twice quickly on the details of the activity she chose: it is logged once, and the details go back to the list. */
    @Test fun aDoubleTapOnSaveLogsTheActivityOnce() {
        val host = hikingDetails(0L)
        val save = host.screen().findViewById<View>(R.id.textViewSave)!!
        save.performClick()
        save.performClick()
        waitUntil { host.navController.currentDestination?.id != R.id.registerActivityLogsInCalendarDetailsFragment }
        assertEquals(1, calendarLogs().size())
        assertEquals(R.id.registerActivityLogsInCalendarFragment, host.navController.currentDestination?.id)
    }

    /** Ana, whose device is in Arabic (which writes its own digits), logs an activity on the day she chose; its date reaches the server in ASCII digits. */
    @Test fun anActivityLoggedOnAnArabicDeviceIsDatedInAsciiDigits() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            val host = hikingDetails(Instant.parse("2026-12-10T10:00:00Z").toEpochMilli())
            host.screen().findViewById<View>(R.id.textViewSave)!!.performClick()
            waitUntil { host.navController.currentDestination?.id == R.id.registerActivityLogsInCalendarFragment }
            assertEquals("2026-12-10T10:00:00Z", calendarLogs().single().asJsonObject["dateProgram"].asString)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
