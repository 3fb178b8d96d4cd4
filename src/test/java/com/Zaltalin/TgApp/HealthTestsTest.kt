/*
 * Tests the health-test screen and the weighing history against the test backend. open() finds or
 * adds the test's entry among the centre's profile sections, reaches a logged-in home, taps the
 * entry on the Me tab and builds the test screen from the intent the home started. The helpers
 * then go through the screen's nav host to the current fragment, its recycler and the items of its
 * HealthTestAdapter or WeighingProfile adapter, waiting until the rows have loaded. Charts are
 * checked as the WeighingChartData in the first row, with their points oldest first, while list
 * rows run newest first; members set to imperial units see inches and pounds.
 */
package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.measurements.adapter.WeighingProfile
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import adapters.HealthTestAdapter
import chart.WeighingChartData
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import com.google.gson.JsonParser
import com.zalnerix.healthtest.ui.activities.HealthTestActivity
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * The health tests and the weighing history: a logged-in member opens a health test from its section of her profile tab;
 * the test's screen loads the member's results from the backend and shows them, most under their chart.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestsTest {
    @get:Rule val backend = Backend()
    /**
     * A getter, so every use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The test of [type] as the member opens it from her profile tab, where her centre lists it as [name] (else as its
     * type), after her login (or from her [from] home); with [sessionEnded], her session ends meanwhile (her account logged out elsewhere).
     */
    private fun open(type: ProfileTabCustomizationType, name: String? = null, sessionEnded: Boolean = false, from: HomeActivity? = null): HealthTestActivity {
        // The sections of custom app 1 in the backend state; entries added here are what the home
        // later loads into the Me tab.
        val sections = backend.server.state().getAsJsonObject("customApps").getAsJsonObject("1").getAsJsonObject("profile").getAsJsonArray("sections")
        // The name of the first active section of the test's type, or null if the centre lists
        // none.
        val listed = sections.map { it.asJsonObject }.firstOrNull { it["type"].asInt == type.id && it["isActive"].asBoolean }?.get("name")?.asString
        // Without a requested name, the listed name is used as it is. Otherwise the requested
        // name, or the type's enum name when none is listed, becomes the title, and a new active
        // section with that title is added at order 0. For example, open(ROCKPORT_TEST, "My walk")
        // adds a section named My walk.
        val title = if (name == null && listed != null) listed else (name ?: type.name).also {
            sections.add(JsonParser.parseString("""{"id": "p-$type", "type": ${type.id}, "isActive": true, "order": 0, "name": "$it"}"""))
        }
        // Reuses the caller's home, so anything done there carries over; otherwise it logs in
        // afresh through passwordHome().
        val home = from ?: passwordHome()
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        waitUntil { title in home.screenTexts() }
        // Sessions are closed only after the tab has loaded its entries and before the tap, so the
        // tab is already shown when the test screen makes its own requests.
        if (sessionEnded) backend.server.closeSessions("", 7)
        home.tap(title)
        // The test screen is built from the intent that the tap started.
        return Robolectric.buildActivity(HealthTestActivity::class.java, home.nextStarted()).setup().get()
    }

    /**
     * The nav host's current fragment, i.e. the destination being shown; the !! fail the test if
     * the host or a destination is missing.
     */
    private fun HealthTestActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(com.zalnerix.healthtest.R.id.navHealthScreen)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * The recycler with the given id in the current fragment's view; by default, the test's result
     * list.
     */
    private fun HealthTestActivity.list(id: Int = com.zalnerix.healthtest.R.id.healthTestRecycler): RecyclerView =
        screen().requireView().findViewById<RecyclerView>(id)!!

    /** The rows the test's result list shows once they have loaded (and [until] holds). */
    private fun HealthTestActivity.rows(until: (List<Any>) -> Boolean = { true }): List<Any> {
        val list = list()
        // The adapter may be missing or still empty while the rows load; the wait holds until it
        // exists and its items satisfy until.
        waitUntil { (list.adapter as HealthTestAdapter?)?.items?.let(until) == true }
        return (list.adapter as HealthTestAdapter).items
    }

    /** Taps the row at [position] of [list] (or the view [child] of that row). */
    private fun tap(list: RecyclerView, position: Int, child: Int? = null) {
        // Scrolls first, because a RecyclerView has view holders only for rows it has laid out.
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        // With child given, the click goes to that child of the row; in the weighing test, child 1
        // opens the delete confirmation.
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) row else (row as ViewGroup).getChildAt(child)).performClick()
    }

    /** The test's screen once its result list shows [text]; the screen stays on the test. */
    private fun HealthTestActivity.shows(text: String, destination: Int): HealthTestActivity {
        // Matches on the end of each row's text, as the rows carry a label before the value.
        waitUntil { list().texts().any { it.endsWith(text) } }
        // After loading, the screen must still be on the given destination and not, for example,
        // back on the start page after a failure.
        assertEquals(destination, navController.currentDestination?.id)
        return this
    }

    /** The profile tab's active health test opens the hub; back from the test's results, its start page lists the member's downloadable results under their summary. */
    @Config(qualifiers = "w400dp-h1600dp")
    @Test fun theProfileTabOpensTheHubWhoseStartPageListsTheResults() {
        // Logs in by opening the main screen with a magic-link deep link instead of a password.
        val login = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=ml-ana-1"))).get()
        waitUntil { login.nextStarted() != null }
        // The home is built from the intent the login screen started once the link was accepted.
        val home = Robolectric.buildActivity(HomeActivity::class.java, login.nextStarted()).setup().get()
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        waitUntil { "Cooper test" in home.screenTexts() }
        // The tab lists Cooper test but not Blood pressure.
        assertFalse("Blood pressure" in home.screenTexts())
        home.tap("Cooper test")
        val activity = Robolectric.buildActivity(HealthTestActivity::class.java, home.nextStarted()).setup().get()
        assertEquals("Cooper test", activity.testTitle())
        // Back from the Cooper results, the screen returns to the start page, whose rows are
        // checked next.
        activity.shows("2400 m", com.zalnerix.healthtest.R.id.cooperTestFragment).onBackPressedDispatcher.onBackPressed()
        waitUntil { activity.navController.currentDestination?.id == com.zalnerix.healthtest.R.id.healthTestFragment }
        // The expected list holds Strings, and a String equals only another String, so these rows
        // must be the adapter's plain texts.
        assertEquals(listOf("Health tests summary 2024  2024-05-30", "Body composition report  2024-05-02"), activity.rows { it.isNotEmpty() })
    }

    /** The Cooper test shows the member's runs, newest first, under their chart. */
    @Test fun theCooperTestShowsTheMembersRunsUnderTheirChart() {
        // The two runs as listed, newest first once the label before ": " is dropped: 2650 m, then
        // 2400 m.
        val activity = open(ProfileTabCustomizationType.COOPER_TEST).shows("2400 m", com.zalnerix.healthtest.R.id.cooperTestFragment)
        assertEquals(listOf("2650 m", "2400 m"), activity.list().texts().map { it.substringAfter(": ") })
        // The chart runs oldest first, in metres.
        assertEquals(listOf(2400f, 2650f), (activity.rows()[0] as WeighingChartData).series[0].points.map { it.y })
    }

    @Test fun theRockportTestShowsTheVo2maxOfEachWalk() {
        val activity = open(ProfileTabCustomizationType.ROCKPORT_TEST, "My walk")
        // The title the member tapped, My walk, reaches the destination as its title argument.
        assertEquals("My walk", activity.navController.currentBackStackEntry?.arguments?.getString("title"))
        activity.shows("44.1 ml/kg/min", com.zalnerix.healthtest.R.id.rockportTestFragment)
        // A single walk gives a single point.
        assertEquals(listOf(44.1f), (activity.rows()[0] as WeighingChartData).series[0].points.map { it.y })
    }

    @Test fun theVo2TestShowsItsResultsUnderTheirChart() {
        val activity = open(ProfileTabCustomizationType.VO2_MAX_TEST).shows("41.0 ml/kg/min", com.zalnerix.healthtest.R.id.vo2TestFragment)
        assertEquals(listOf("45.2 ml/kg/min", "41.0 ml/kg/min"), activity.list().texts().map { it.substringAfter(": ") })
        // The list runs newest first (45.2, then 41.0), while the chart runs oldest first (41,
        // then 45.2).
        assertEquals(listOf(41f, 45.2f), (activity.rows()[0] as WeighingChartData).series[0].points.map { it.y })
    }

    /** The blood-pressure test: each reading's pressures and heart rate, under the chart of the three. */
    @Test fun theBloodPressureTestShowsPressuresAndHeartRate() {
        val activity = open(ProfileTabCustomizationType.BLOOD_PRESSURE).shows("121/79 mmHg, 64 bpm", com.zalnerix.healthtest.R.id.bloodPressureTestFragment)
        val chart = activity.rows()[0] as WeighingChartData
        // Three series, in the order systolic, diastolic and heart rate, each oldest first: 132/86
        // at 70 bpm, then 121/79 at 64.
        assertEquals(listOf(listOf(132f, 121f), listOf(86f, 79f), listOf(70f, 64f)), chart.series.map { s -> s.points.map { it.y } })
    }

    @Test fun theFlexibilityTestListsEachReachUnderItsChart() {
        val rows = open(ProfileTabCustomizationType.FLEXIBILITY_TEST).rows()
        assertEquals(listOf(27f, 31.5f), (rows[0] as WeighingChartData).series[0].points.map { it.y })
        assertEquals(3, rows.size)
        // Three rows: the chart, then one row per reach, with the newest, 31.5 cm, first.
        assertTrue(rows[1].toString().endsWith("31.5 cm"))
    }

    @Test fun inImperialUnitsTheReachIsInInches() {
        backend.member().addProperty("units", "imperial")
        // Units are set on the member before the test opens; the last row, the oldest reach of 27
        // cm, shows as 10.6 in (27 / 2.54 ≈ 10.63).
        assertTrue(open(ProfileTabCustomizationType.FLEXIBILITY_TEST).rows().last().toString().endsWith("10.6 in"))
    }

    @Test fun aTestListOffersToRetryWhenTheServerRefuses() {
        val activity = open(ProfileTabCustomizationType.FLEXIBILITY_TEST, sessionEnded = true)
        val retry = activity.screen().requireView().findViewById<View>(com.zalnerix.healthtest.R.id.healthTestRetry)!!
        // With the session ended the list fails to load, and the retry view becomes visible.
        waitUntil { retry.visibility == View.VISIBLE }
    }

    @Test fun theMicrofitBatteryListsTheVo2maxResults() {
        val rows = open(ProfileTabCustomizationType.MICROFIT_BATTERY).rows()
        // The battery charts the same VO2 max values as the VO2 test, 41 then 45.2, with the
        // newest first in the rows.
        assertEquals(listOf(41f, 45.2f), (rows[0] as WeighingChartData).series[0].points.map { it.y })
        assertTrue(rows[1].toString().endsWith("45.2 ml/kg/min"))
    }

    /** The PAR-Q: each question with the member's answer; one she has not answered stands alone. */
    @Test fun theParQShowsTheMembersAnswers() {
        // The row waited on is the second question; the third, unanswered, shows nothing after its
        // question mark.
        val activity = open(ProfileTabCustomizationType.PAR_Q).shows("Do you feel pain in your chest during physical activity? No", com.zalnerix.healthtest.R.id.parQFragment)
        assertEquals(listOf("Has a doctor said that you have a heart condition? No", "Do you feel pain in your chest during physical activity? No",
            "Do you lose your balance because of dizziness?"), activity.list().texts())
    }

    @Test fun theNutritionalAnalysisListsTheMembersReports() {
        // Checks only that the report's row appears while the screen stays on the nutritional
        // fragment.
        open(ProfileTabCustomizationType.NUTRITION_ANALYSIS).shows("Nutritional analysis, spring", com.zalnerix.healthtest.R.id.nutritionalAnalysisFragment)
    }

    @Test fun theStrengthTestShowsOneExerciseAtATime() {
        val activity = open(ProfileTabCustomizationType.ONE_RM_TEST)
        val first = activity.rows()
        assertEquals(setOf("Bench press", "Squat"), first.filterIsInstance<HealthTestAdapter.Choice>().map { it.label }.toSet())
        // The first rows offer one Choice per exercise; tapping Bench press reloads the rows for
        // that exercise.
        tap(activity.list(), first.indexOfFirst { it is HealthTestAdapter.Choice && it.label == "Bench press" })
        // Waits until exactly two String rows are present, one per bench-press set, so the rows
        // from before the tap are not read.
        val bench = activity.rows { rows -> rows.count { it is String } == 2 }
        // Repetitions and weight, oldest first.
        assertEquals(listOf(listOf(8f, 6f), listOf(50f, 60f)), (bench[0] as WeighingChartData).series.map { s -> s.points.map { it.y } })
        // The last row is the oldest set, 8 x 50.0 kg.
        assertTrue(bench.last().toString().endsWith("8 x 50.0 kg"))
    }

    @Test fun inImperialUnitsTheStrengthTestIsInPounds() {
        backend.member().addProperty("units", "imperial")
        // The last row shows its weight in pounds; 176.4 lb is about 80 kg at 2.2046 lb per kg.
        assertTrue(open(ProfileTabCustomizationType.ONE_RM_TEST).rows().last().toString().endsWith("5 x 176.4 lb"))
    }

    /** The body measurements show one body part at a time, under its chart. */
    @Test fun theMeasurementsShowOneBodyPartAtATime() {
        val activity = open(ProfileTabCustomizationType.MEASUREMENTS)
        val first = activity.rows()
        assertEquals(listOf(85.5f, 82f), (first[0] as WeighingChartData).series[0].points.map { it.y })
        tap(activity.list(), first.indexOfFirst { it is HealthTestAdapter.Choice && it.key == 2 })
        val second = activity.rows { rows -> rows.count { it is String } == 1 }
        // Tapping the Choice with key 2 shows the other body part, whose single reading is 98.0
        // cm.
        assertTrue(second.last().toString().endsWith("98.0 cm"))
    }

    @Test fun theFollowUpChartsTheMembersWeight() {
        val rows = open(ProfileTabCustomizationType.FOLLOW_UP).rows()
        assertEquals(listOf(73f, 71.4f), (rows[0] as WeighingChartData).series[0].points.map { it.y })
        // The chart runs oldest first (73, then 71.4), and the first listed row is the newest,
        // 71.4 kg.
        assertTrue(rows[1].toString().endsWith("71.4 kg"))
    }

    @Test fun inImperialUnitsTheFollowUpIsInPounds() {
        backend.member().addProperty("units", "imperial")
        val rows = open(ProfileTabCustomizationType.FOLLOW_UP).rows()
        // 71.4 kg × 2.2046 ≈ 157.4 lb; the 0.01 tolerance covers float rounding.
        assertEquals(157.4f, (rows[0] as WeighingChartData).series[0].points.last().y, 0.01f)
        assertTrue(rows[1].toString().endsWith("157.4 lb"))
    }

    private fun HealthTestActivity.weighings(until: (WeighingProfile) -> Boolean = { true }): WeighingProfile {
        // The weighing history sits in a recycler of its own, whose adapter is a WeighingProfile
        // rather than a HealthTestAdapter.
        val list = list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac)
        // Waits until the list is visible and its adapter meets until, for example a chosen type
        // or a row count.
        waitUntil { list.visibility == View.VISIBLE && (list.adapter as WeighingProfile?)?.let(until) == true }
        return list.adapter as WeighingProfile
    }

    @Test fun theWeighingHistoryChartsThePickedValue() {
        val activity = open(ProfileTabCustomizationType.WEIGING_HISTORY)
        val history = activity.weighings()
        assertEquals("Weighing history", history.params.label)
        // The items run newest first (w-2 before w-1), while the chart runs oldest first.
        assertEquals(listOf("w-2", "w-1"), history.items.map { (it as WeightUnitData).id })
        assertEquals(listOf(73f, 71.4f), history.lineData!!.series[0].points.map { it.y })
        // The kinds of value to pick from read under their names.
        val list = activity.list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac)
        // The rows from position 2 hold one row per WeightDataDetailsType in declaration order, so
        // the type at ordinal n sits at 2 + n; each row's first text is that type's name.
        assertEquals(listOf("Weight", "Body fat", "Muscle mass", "BMI", "Visceral fat", "Basal metabolism", "Bone mass", "Daily calories", "Body water"),
            WeightDataDetailsType.values().map { 2 + it.ordinal }.map { position ->
                list.scrollToPosition(position)
                waitUntil { list.findViewHolderForAdapterPosition(position) != null }
                list.findViewHolderForAdapterPosition(position)!!.itemView.texts().first()
            })
        tap(list, 2 + WeightDataDetailsType.BODY_FAT.ordinal)
        activity.weighings { it.type == WeightDataDetailsType.BODY_FAT }
        // Picking body fat charts its values instead of the weights: 20.1, then 18.5.
        assertEquals(listOf(20.1f, 18.5f), history.lineData!!.series[0].points.map { it.y })
    }

    @Test fun inImperialUnitsTheWeighingHistoryIsInPounds() {
        backend.member().addProperty("units", "imperial")
        val activity = open(ProfileTabCustomizationType.WEIGING_HISTORY)
        val history = activity.weighings()
        assertEquals(157.4f, history.lineData!!.series[0].points.last().y, 0.01f)
        val list = activity.list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac)
        // The first weighing row comes after the 2 leading rows and the nine type rows, at 2 + 9 =
        // 11, and is the newest weighing.
        val newest = 2 + WeightDataDetailsType.values().size
        list.scrollToPosition(newest)
        waitUntil { list.findViewHolderForAdapterPosition(newest) != null }
        // The newest weighing, 71.4 kg, shows as 157.4 lb.
        assertTrue(list.findViewHolderForAdapterPosition(newest)!!.itemView.texts().first().endsWith("157.4 lb"))
    }

    @Test fun aWeighingIsDeletedOnceTheMemberConfirms() {
        val activity = open(ProfileTabCustomizationType.WEIGING_HISTORY)
        val list = activity.list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac)
        val history = activity.weighings()
        // Child 1 of the newest weighing's row opens the delete confirmation.
        tap(list, 2 + WeightDataDetailsType.values().size, 1)
        val screen = activity.screen()
        // The current fragment shows the dialog under REMOVE_REGISTRY_DIALOG; its view exists only
        // once the dialog has been created.
        waitUntil { (screen.childFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG") as DialogFragment?)?.view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG") as DialogFragment
        // Only the Buttons directly under the dialog's root are searched.
        val buttons = (dialog.requireView() as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>() }
        buttons.first { it.text == "Delete" }.performClick()
        activity.weighings { it.items.size == 1 }
        // After Delete the list reloads with one weighing; the one removed is w-2, the newest.
        assertEquals(listOf("w-1"), history.items.map { (it as WeightUnitData).id })
    }

    /** A typed weighing's values join the history under its own names: its body fat is charted with the scale's. */
    @Test @Config(qualifiers = "w400dp-h1600dp") fun aTypedWeighingJoinsTheHistoryAsTheNewest() {
        val home = passwordHome()
        waitUntil { "Enter my weight" in home.screenTexts() }
        home.tap("Enter my weight")
        val form = Robolectric.buildActivity(ManualRegisterWeightActivity::class.java, home.nextStarted()).setup().get()
        form.findViewById<EditText>(com.zalnerix.health.R.id.mrw_weight)!!.setText("70.2")
        form.findViewById<EditText>(com.zalnerix.health.R.id.mrw_fat)!!.setText("19")
        // Saves a typed weight of 70.2 kg with a body fat of 19.
        form.findViewById<View>(com.zalnerix.health.R.id.mrw_save)!!.performClick()
        waitUntil { form.isFinishing }
        // The form finishes once it has saved; the history is then opened from the same home, so
        // it sees the new weighing.
        val activity = open(ProfileTabCustomizationType.WEIGING_HISTORY, from = home)
        val history = activity.weighings { it.items.size == 3 }
        assertEquals(listOf("w-2", "w-1"), history.items.drop(1).map { (it as WeightUnitData).id })
        // Three weighings now: the typed one leads the items as the newest, and the chart appends
        // it last, giving 73, 71.4, 70.2.
        assertEquals(listOf(73f, 71.4f, 70.2f), history.lineData!!.series[0].points.map { it.y })
        tap(activity.list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac), 2 + WeightDataDetailsType.BODY_FAT.ordinal)
        activity.weighings { it.type == WeightDataDetailsType.BODY_FAT }
        // The typed 19 follows the scale's body fat values, 20.1 and 18.5.
        assertEquals(listOf(20.1f, 18.5f, 19.0f), history.lineData!!.series[0].points.map { it.y })
    }

    @Test fun theIntroductionShowsUntilTheMemberHidesIt() {
        val activity = open(ProfileTabCustomizationType.COOPER_TEST)
        val intro = activity.binding.actionBinding
        assertEquals(View.VISIBLE, intro.root.visibility)
        intro.closeButton.performClick()
        // Closing the introduction hides it on this screen at once.
        assertEquals(View.GONE, intro.root.visibility)
        // Closed, it shows again when the test opens again; asked not to show it again, it does not.
        val again = Robolectric.buildActivity(HealthTestActivity::class.java, activity.intent).setup().get()
        assertEquals(View.VISIBLE, again.binding.actionBinding.root.visibility)
        again.binding.actionBinding.dontShowAgainButton.performClick()
        // A third screen, built from the same intent after Don't show again, keeps the
        // introduction hidden.
        assertEquals(View.GONE, Robolectric.buildActivity(HealthTestActivity::class.java, activity.intent).setup().get().binding.actionBinding.root.visibility)
    }

    /** A test that could not be loaded reports the server's refusal and goes back to the start page. */
    @Test fun anEndedSessionReportsTheServersRefusal() {
        val activity = open(ProfileTabCustomizationType.COOPER_TEST, sessionEnded = true)
        waitUntil { activity.navController.currentDestination?.id == com.zalnerix.healthtest.R.id.healthTestFragment }
        // The failed load returns to the start page, and the latest toast's text includes the 401
        // status.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("401"))
    }

    @Test fun aSignOffClosesTheTest() {
        val activity = open(ProfileTabCustomizationType.ROCKPORT_TEST)
        // The sign-off broadcast is limited to the app's own package; the open test screen
        // finishes when it arrives.
        app.sendBroadcast(Intent("com.Zaltalin.TgApp.SIGN_OFF").setPackage(app.packageName))
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
