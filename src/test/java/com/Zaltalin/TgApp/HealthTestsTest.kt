package com.Zaltalin.TgApp

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.DialogFragment
import app.measurements.adapter.WeighingProfile
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataDetailsType
import adapters.HealthTestAdapter
import chart.WeighingChartData
import com.zalnerix.common.entities.api.healthtest.DownloadTestData
import com.zalnerix.common.entities.api.healthtest.PARQ11TestData
import app.healthtest2.BloodPressureLoader
import app.healthtest2.BloodPressureViewModel2
import app.healthtest2.CooperLoader
import app.healthtest2.CooperTestCompleteData
import app.healthtest2.CooperTestViewModel
import app.healthtest2.BloodPressureTestViewModel
import app.healthtest2.vo2Loader
import org.koin.core.context.GlobalContext
import app.preferences.ConfigStore
import app.healthtest2.ErrorData
import app.healthtest2.RockportTestCompleteData
import app.healthtest2.V02TestCompleteData
import app.healthtest2.BloodPressureTestCompleteData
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

/**
 * Jobs 70, 72, 73, 74, 76 and 79: a logged-in member opens a health test from its section of her profile tab;
 * the test's screen loads the member's results from the backend and builds their chart.
 */
@RunWith(RobolectricTestRunner::class)
class HealthTestsTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The test of [type] as the member opens it from her profile tab, where her centre lists it as [name] (else as its
     * type), after her login; [session] stands for the one she then has.
     */
    private fun open(type: ProfileTabCustomizationType, name: String? = null, session: String? = null): HealthTestActivity {
        val sections = backend.server.state().getAsJsonObject("customApps").getAsJsonObject("1").getAsJsonObject("profile").getAsJsonArray("sections")
        val listed = sections.map { it.asJsonObject }.firstOrNull { it["type"].asInt == type.id && it["isActive"].asBoolean }?.get("name")?.asString
        val title = if (name == null && listed != null) listed else (name ?: type.name).also {
            sections.add(JsonParser.parseString("""{"id": "p-$type", "type": ${type.id}, "isActive": true, "order": 0, "name": "$it"}"""))
        }
        val login = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=ml-ana-1"))).get()
        waitUntil { login.nextStarted() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, login.nextStarted()).setup().get()
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        waitUntil { title in home.screenTexts() }
        if (session != null) ConfigStore(app).setToken(session)
        home.tap(title)
        return Robolectric.buildActivity(HealthTestActivity::class.java, home.nextStarted()).setup().get()
    }

    private fun HealthTestActivity.screen(): Fragment =
        supportFragmentManager.findFragmentById(com.zalnerix.healthtest.R.id.navHealthScreen)!!.childFragmentManager.primaryNavigationFragment!!

    /** The view model the screen got from Koin, and the state on which it delivers the test. */
    private fun Fragment.state(name: String): LiveData<*> {
        val viewModel = (javaClass.getDeclaredField("viewModel\$delegate").apply { isAccessible = true }.get(this) as Lazy<*>).value!!
        return runCatching { viewModel.javaClass.getField(name).get(viewModel) }
            .getOrElse { viewModel.javaClass.getMethod("get" + name.replaceFirstChar { it.uppercase() }).invoke(viewModel) } as LiveData<*>
    }

    private fun HealthTestActivity.list(id: Int = com.zalnerix.healthtest.R.id.healthTestRecycler): RecyclerView =
        screen().requireView().findViewById<RecyclerView>(id)!!

    /** The rows the test's result list shows once they have loaded (and [until] holds). */
    private fun HealthTestActivity.rows(until: (List<Any>) -> Boolean = { true }): List<Any> {
        val list = list()
        waitUntil { (list.adapter as HealthTestAdapter?)?.items?.let(until) == true }
        return (list.adapter as HealthTestAdapter).items
    }

    /** Taps the row at [position] of [list] (or the view [child] of that row). */
    private fun tap(list: RecyclerView, position: Int, child: Int? = null) {
        list.scrollToPosition(position)
        waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        (if (child == null) row else (row as ViewGroup).getChildAt(child)).performClick()
    }

    private fun loaded(state: LiveData<*>): Any? {
        waitUntil { state.value != null }
        return state.value
    }

    /** The screen delivers its test and then goes back to the start; a second load shows what it delivered. */
    private fun delivered(type: ProfileTabCustomizationType, destination: Int, session: String? = null, load: (HealthTestActivity) -> LiveData<*>): Any? {
        val activity = open(type, session = session)
        waitUntil { activity.navController.currentDestination?.id == com.zalnerix.healthtest.R.id.healthTestFragment }
        return loaded(load(activity))
    }

    /** Job 70: the profile tab's active health test opens the hub; back from the test, its start page lists the member's downloadable results under their summary. */
    @Config(qualifiers = "w400dp-h1600dp")
    @Test fun theProfileTabOpensTheHubWhoseStartPageListsTheResults() {
        val login = launch(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("tgapp://magiclink?token=ml-ana-1"))).get()
        waitUntil { login.nextStarted() != null }
        val home = Robolectric.buildActivity(HomeActivity::class.java, login.nextStarted()).setup().get()
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        waitUntil { "Cooper test" in home.screenTexts() }
        assertFalse("Blood pressure" in home.screenTexts())
        home.tap("Cooper test")
        val activity = Robolectric.buildActivity(HealthTestActivity::class.java, home.nextStarted()).setup().get()
        assertEquals("Cooper test", activity.testTitle())
        waitUntil { activity.navController.currentDestination?.id == com.zalnerix.healthtest.R.id.healthTestFragment }
        assertEquals(listOf("Health tests summary 2024  2024-05-30", "Body composition report  2024-05-02"), activity.rows { it.isNotEmpty() })
    }

    @Test fun theCooperTestShowsTheMembersRunsWithTheirChartAndGoesBack() {
        val result = delivered(ProfileTabCustomizationType.COOPER_TEST, com.zalnerix.healthtest.R.id.cooperTestFragment) {
            GlobalContext.get().get<CooperTestViewModel>().apply { CooperLoader(it) }.uiState
        } as ErrorData
        assertFalse(result.error)
        val data = result.data as CooperTestCompleteData
        assertEquals(listOf(2650.0, 2400.0), data.cooperTestData.tests.map { it.meters })
        // The chart runs oldest first, in metres.
        assertEquals(listOf(2400f, 2650f), data.lineChartData.series[0].points.map { it.y })
    }

    @Test fun theRockportTestShowsTheVo2maxOfEachWalk() {
        val activity = open(ProfileTabCustomizationType.ROCKPORT_TEST, "My walk")
        assertEquals("My walk", activity.navController.currentBackStackEntry?.arguments?.getString("title"))
        val data = loaded(activity.screen().state("errorHandler")) as RockportTestCompleteData
        assertEquals(listOf(44.1), data.rockportTestData.tests.map { it.vo2max })
        assertEquals(listOf(44.1f), data.lineChartData.series[0].points.map { it.y })
    }

    @Test fun theVo2TestChartsItsResults() {
        val vo2 = delivered(ProfileTabCustomizationType.VO2_MAX_TEST, com.zalnerix.healthtest.R.id.vo2TestFragment) {
            GlobalContext.get().get<BloodPressureTestViewModel>().apply { vo2Loader(it) }.errorHandler
        } as ErrorData
        assertEquals(listOf(41f, 45.2f), (vo2.data as V02TestCompleteData).lineChartData.series[0].points.map { it.y })
    }

    @Test fun theBloodPressureTestChartsPressuresAndHeartRate() {
        val pressure = delivered(ProfileTabCustomizationType.BLOOD_PRESSURE, com.zalnerix.healthtest.R.id.bloodPressureTestFragment) {
            GlobalContext.get().get<BloodPressureViewModel2>().apply { BloodPressureLoader(it) }.uiState
        } as ErrorData
        val chart = (pressure.data as BloodPressureTestCompleteData).lineChartData
        assertEquals(listOf(listOf(132f, 121f), listOf(86f, 79f), listOf(70f, 64f)), chart.series.map { s -> s.points.map { it.y } })
    }

    @Test fun theFlexibilityTestListsEachReachUnderItsChart() {
        val rows = open(ProfileTabCustomizationType.FLEXIBILITY_TEST).rows()
        assertEquals(listOf(27f, 31.5f), (rows[0] as WeighingChartData).series[0].points.map { it.y })
        assertEquals(3, rows.size)
        assertTrue(rows[1].toString().endsWith("31.5 cm"))
    }

    @Test fun aTestListOffersToRetryWhenTheServerRefuses() {
        val activity = open(ProfileTabCustomizationType.FLEXIBILITY_TEST, session = "ended-session")
        val retry = activity.screen().requireView().findViewById<View>(com.zalnerix.healthtest.R.id.healthTestRetry)!!
        waitUntil { retry.visibility == View.VISIBLE }
    }

    @Test fun theMicrofitBatteryListsTheVo2maxResults() {
        val rows = open(ProfileTabCustomizationType.MICROFIT_BATTERY).rows()
        assertEquals(listOf(41f, 45.2f), (rows[0] as WeighingChartData).series[0].points.map { it.y })
        assertTrue(rows[1].toString().endsWith("45.2 ml/kg/min"))
    }

    @Test fun theParQShowsTheMembersAnswers() {
        val parq = loaded(open(ProfileTabCustomizationType.PAR_Q).screen().state("uiState")) as PARQ11TestData
        assertEquals(listOf(false, false, null), parq.questions.map { it.answer })
    }

    @Test fun theNutritionalAnalysisListsTheMembersFiles() {
        val files = loaded(open(ProfileTabCustomizationType.NUTRITION_ANALYSIS).screen().state("uiState")) as DownloadTestData
        assertEquals(listOf("files/na-2.pdf"), files.map { it.file })
    }

    @Test fun theStrengthTestShowsOneExerciseAtATime() {
        val activity = open(ProfileTabCustomizationType.ONE_RM_TEST)
        val first = activity.rows()
        assertEquals(setOf("Bench press", "Squat"), first.filterIsInstance<HealthTestAdapter.Choice>().map { it.label }.toSet())
        tap(activity.list(), first.indexOfFirst { it is HealthTestAdapter.Choice && it.label == "Bench press" })
        val bench = activity.rows { rows -> rows.count { it is String } == 2 }
        // Repetitions and weight, oldest first.
        assertEquals(listOf(listOf(8f, 6f), listOf(50f, 60f)), (bench[0] as WeighingChartData).series.map { s -> s.points.map { it.y } })
        assertTrue(bench.last().toString().endsWith("8 x 50.0 kg"))
    }

    /** Job 79: the body measurements show one body part at a time, under its chart. */
    @Test fun theMeasurementsShowOneBodyPartAtATime() {
        val activity = open(ProfileTabCustomizationType.MEASUREMENTS)
        val first = activity.rows()
        assertEquals(listOf(85.5f, 82f), (first[0] as WeighingChartData).series[0].points.map { it.y })
        tap(activity.list(), first.indexOfFirst { it is HealthTestAdapter.Choice && it.key == 2 })
        val second = activity.rows { rows -> rows.count { it is String } == 1 }
        assertTrue(second.last().toString().endsWith("98.0 cm"))
    }

    @Test fun theFollowUpChartsTheMembersWeight() {
        val rows = open(ProfileTabCustomizationType.FOLLOW_UP).rows()
        assertEquals(listOf(73f, 71.4f), (rows[0] as WeighingChartData).series[0].points.map { it.y })
        assertTrue(rows[1].toString().endsWith("71.4 kg"))
    }

    private fun HealthTestActivity.weighings(until: (WeighingProfile) -> Boolean = { true }): WeighingProfile {
        val list = list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac)
        waitUntil { list.visibility == View.VISIBLE && (list.adapter as WeighingProfile?)?.let(until) == true }
        return list.adapter as WeighingProfile
    }

    @Test fun theWeighingHistoryChartsThePickedValue() {
        val activity = open(ProfileTabCustomizationType.WEIGING_HISTORY)
        val history = activity.weighings()
        assertEquals("Weighing history", history.params.label)
        assertEquals(listOf("w-2", "w-1"), history.items.map { (it as WeightUnitData).id })
        assertEquals(listOf(73f, 71.4f), history.lineData!!.series[0].points.map { it.y })
        tap(activity.list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac), 2 + WeightDataDetailsType.BODY_FAT.ordinal)
        activity.weighings { it.type == WeightDataDetailsType.BODY_FAT }
        assertEquals(listOf(20.1f, 18.5f), history.lineData!!.series[0].points.map { it.y })
    }

    @Test fun aWeighingIsDeletedOnceTheMemberConfirms() {
        val activity = open(ProfileTabCustomizationType.WEIGING_HISTORY)
        val list = activity.list(com.zalnerix.healthtest.R.id.item_binding_7f0a05ac)
        val history = activity.weighings()
        tap(list, 2 + WeightDataDetailsType.values().size, 1)
        val screen = activity.screen()
        waitUntil { (screen.childFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG") as DialogFragment?)?.view != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("REMOVE_REGISTRY_DIALOG") as DialogFragment
        val buttons = (dialog.requireView() as ViewGroup).let { root -> (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>() }
        buttons.first { it.text == "Delete" }.performClick()
        activity.weighings { it.items.size == 1 }
        assertEquals(listOf("w-1"), history.items.map { (it as WeightUnitData).id })
    }

    @Test fun aTypedWeighingJoinsTheHistoryAsTheNewest() {
        val typed = com.google.gson.JsonObject().apply { addProperty("date", "2024-06-01"); addProperty("weight", 70.2); addProperty("source", "manual"); addProperty("id", "w-3") }
        backend.server.state().getAsJsonObject("weighings").getAsJsonArray("7").add(typed)
        val history = open(ProfileTabCustomizationType.WEIGING_HISTORY).weighings()
        assertEquals(listOf("w-3", "w-2", "w-1"), history.items.map { (it as WeightUnitData).id })
        assertEquals(listOf(73f, 71.4f, 70.2f), history.lineData!!.series[0].points.map { it.y })
    }

    @Test fun theIntroductionShowsUntilTheMemberHidesIt() {
        val activity = open(ProfileTabCustomizationType.COOPER_TEST)
        val intro = activity.binding.actionBinding
        assertEquals(View.VISIBLE, intro.root.visibility)
        intro.closeButton.performClick()
        assertEquals(View.GONE, intro.root.visibility)
    }

    @Test fun anEndedSessionReportsTheServersRefusal() {
        val result = delivered(ProfileTabCustomizationType.COOPER_TEST, com.zalnerix.healthtest.R.id.cooperTestFragment, "ended-session") {
            GlobalContext.get().get<CooperTestViewModel>().apply { CooperLoader(it) }.uiState
        } as ErrorData
        assertTrue(result.error)
        assertTrue(result.message!!.contains("401"))
    }

    @Test fun aSignOffClosesTheTest() {
        val activity = open(ProfileTabCustomizationType.ROCKPORT_TEST)
        app.sendBroadcast(Intent("com.Zaltalin.TgApp.SIGN_OFF").setPackage(app.packageName))
        waitUntil { activity.isFinishing }
        assertTrue(activity.isFinishing)
    }
}
