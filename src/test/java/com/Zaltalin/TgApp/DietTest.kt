package com.Zaltalin.TgApp

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import app.session2.SettingsRepository
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.zalnerix.calendaritem.CalendarWeekSelector
import com.zalnerix.common.entities.api.diet.Diet
import com.zalnerix.common.entities.api.diet.DietViewData
import com.zalnerix.common.entities.api.diet.MenuDietDay
import com.zalnerix.diet.R
import com.zalnerix.diet.ui.activities.DietActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** The diet of a day, the diet terms and a new diet, from the diet screen the home card opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class DietTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<DietActivity>

    /** The diet screen as Ana, logged in, opens it from her home's diet card; [beforeTap] happens on the home first. */
    private fun open(beforeTap: () -> Unit = {}): DietActivity {
        val home = loginHome()
        waitUntil { "Today's menu" in home.screenTexts() }
        beforeTap()
        home.tap("Today's menu")
        controller = Robolectric.buildActivity(DietActivity::class.java, home.nextStarted()).setup()
        return controller.get()
    }

    private fun DietActivity.text(id: Int) = findViewById<TextView>(id)?.text?.toString() ?: ""
    private fun DietActivity.destination() = navController().currentDestination!!.id
    private fun DietActivity.navController() = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        as androidx.navigation.fragment.NavHostFragment).navController
    private fun diet(member: Int): JsonObject? = backend.server.state().getAsJsonObject("diets").getAsJsonObject(member.toString())

    /** The seed's diet of member 7: 2400 kcal on training days (Monday, Wednesday, Friday), else 2100. */
    private fun kcalsOf(day: Calendar) = if (day.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.MONDAY, Calendar.WEDNESDAY, Calendar.FRIDAY)) 2400 else 2100

    @Test fun todaysDietComesFromTheServer() {
        diet(7)!!.add("eaten", JsonParser.parseString("""{"${java.time.LocalDate.now()}": 1200}"""))
        val activity = open()
        waitUntil { activity.text(R.id.diet_kcals_total).isNotEmpty() }
        assertEquals(app.getString(R.string.diet_kcals_total, kcalsOf(Calendar.getInstance())), activity.text(R.id.diet_kcals_total))
        assertEquals(app.getString(R.string.diet_kcals_consumed, 1200), activity.text(R.id.diet_kcals_completed))
        assertEquals("30%", activity.text(R.id.diet_proteins))
    }

    @Test fun anotherDayOfTheWeekShowsThatDaysDiet() {
        val activity = open()
        waitUntil { activity.text(R.id.diet_kcals_total).isNotEmpty() }
        val selector = activity.findViewById<CalendarWeekSelector>(R.id.diet_week_selector)!!
        // The day after today: the other kind of day on some days of the week, so read what it is.
        val offset = (0..6).first { selector.dayAt(it).get(Calendar.DAY_OF_YEAR) == Calendar.getInstance().get(Calendar.DAY_OF_YEAR) }
        val next = (offset + 1) % 7
        selector.findViewWithTag<View>(next).performClick()
        waitUntil { activity.text(R.id.diet_kcals_total) == app.getString(R.string.diet_kcals_total, kcalsOf(selector.dayAt(next))) }
        assertEquals(app.getString(R.string.diet_kcals_consumed, 0), activity.text(R.id.diet_kcals_completed))
    }

    /** No screen of the build hands the diet screen a day's menu (the home's card gives none), so this one is opened by hand after Ana's login. */
    @Test fun aDietGivenToTheScreenIsShownWithoutAsking() {
        logIn("ana@example.com", "secret1")
        backend.server.stop()
        val menu = MenuDietDay(Diet(1800.0, 900.0, 20.0, 50.0, 30.0), Diet(1500.0))
        val intent = Intent(app, DietActivity::class.java).putExtra("dietDay", DietViewData(menu, dietPosition = 0))
        val activity = Robolectric.buildActivity(DietActivity::class.java, intent).setup().get()
        waitUntil { activity.text(R.id.diet_kcals_total).isNotEmpty() }
        assertEquals(app.getString(R.string.diet_kcals_total, 1800), activity.text(R.id.diet_kcals_total))
        assertEquals(50, activity.findViewById<android.widget.ProgressBar>(R.id.diet_kcals_progress)!!.progress)
    }

    @Test fun aDayTheServerCannotGiveOffersToReload() {
        val activity = open { backend.server.stop() }
        waitUntil { activity.findViewById<View>(R.id.diet_reload)!!.visibility == View.VISIBLE }
        assertEquals("", activity.text(R.id.diet_kcals_total))
    }

    @Test fun aMemberWithoutDietSeesTheEmptyDay() {
        diet(7)!!.remove("menu")
        val activity = open()
        waitUntil { activity.findViewById<View>(R.id.diet_empty)!!.visibility == View.VISIBLE }
        assertEquals(R.id.dietFragment, activity.destination())
    }

    /** The back button of the diet's toolbar takes Ana back to her home: the diet screen closes. */
    @Test fun backFromTheDietClosesTheScreen() {
        val activity = open()
        waitUntil { activity.text(R.id.diet_kcals_total).isNotEmpty() }
        activity.findViewById<View>(R.id.diet_toolbar)!!.findViewById<View>(com.zalnerix.common.R.id.back_button)!!.performClick()
        waitUntil { activity.isFinishing }
    }

    /** Cancelling the new diet's form takes Ana back to her home. */
    @Test fun aCancelledNewDietClosesTheScreen() {
        val activity = acceptTermsFromHome()
        waitUntil { activity.findViewById<View>(R.id.diet_generate_progress)?.visibility == View.GONE }
        activity.findViewById<View>(R.id.diet_generate_cancel)!!.performClick()
        waitUntil { activity.isFinishing }
    }

    /** Ana, with no diet and the diet terms not accepted yet, logs in, opens the diet from her home's card and accepts them. */
    private fun acceptTermsFromHome(): DietActivity {
        backend.server.state().getAsJsonObject("diets").remove("7")
        val activity = open()
        waitUntil { activity.destination() == R.id.dietLOPDFragment }
        activity.findViewById<View>(R.id.diet_lopd_accept)!!.performClick()
        return activity
    }

    @Test fun theTermsAreAcceptedBeforeTheDietIsGenerated() {
        val activity = acceptTermsFromHome()
        waitUntil { diet(7)?.get("lopd")?.asBoolean == true && activity.findViewById<View>(R.id.diet_generate_submit) != null }
        assertEquals(R.id.dietGenerateFragment, activity.destination())
    }

    @Test fun aNewDietIsGeneratedFromTheForm() {
        val activity = acceptTermsFromHome()
        waitUntil { diet(7)?.get("lopd")?.asBoolean == true && activity.findViewById<View>(R.id.diet_generate_progress)?.visibility == View.GONE }
        assertEquals("Female", activity.findViewById<AutoCompleteTextView>(R.id.diet_generate_gender)!!.text.toString())
        assertEquals("168", activity.text(R.id.diet_generate_height))
        activity.findViewById<EditText>(R.id.diet_generate_weight)!!.setText("60")
        val submit = activity.findViewById<View>(R.id.diet_generate_submit)!!
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The form closes to the diet of the day, now the new diet
        waitUntil { activity.destination() == R.id.dietFragment && activity.text(R.id.diet_kcals_total).isNotEmpty() }
        assertFalse(activity.isFinishing)
        val data = diet(7)!!.getAsJsonObject("data")
        assertEquals(60.0, data.get("weight").asDouble, 0.0)
        assertEquals(168, data.get("height").asInt)
        assertEquals(2, data.get("activity_level").asInt)
        assertEquals("1990-04-12", data.get("birth_date").asString)
        // Mifflin-St Jeor for a woman, light activity, losing weight; 300 kcal more on training days.
        val age = java.time.LocalDate.now().year - 1990
        val rest = Math.round((10 * 60 + 6.25 * 168 - 5 * age - 161) * 1.375 - 500).toDouble()
        assertEquals(rest, diet(7)!!.getAsJsonObject("menu").getAsJsonObject("restDiet").get("kcalsObjetive").asDouble, 0.0)
        val training = diet(7)!!.getAsJsonArray("trainingDays").any { it.asInt == java.time.LocalDate.now().dayOfWeek.value }
        assertEquals(app.getString(R.string.diet_kcals_total, (rest + if (training) 300 else 0).toInt()), activity.text(R.id.diet_kcals_total))
    }

    /** Ana's data has no birthdate: the new diet's form opens with it empty, and the diet cannot be asked for without one. */
    @Test fun withoutABirthdateTheNewDietFormOpensWithItEmpty() {
        backend.member().remove("birthdate")
        val activity = acceptTermsFromHome()
        waitUntil { activity.findViewById<View>(R.id.diet_generate_progress)?.visibility == View.GONE }
        assertEquals("", activity.text(R.id.diet_generate_birthdate))
        activity.findViewById<EditText>(R.id.diet_generate_weight)!!.setText("60")
        assertFalse(activity.findViewById<View>(R.id.diet_generate_submit)!!.isEnabled)
    }

    /** The birthdate's picker, open when the screen turns, opens again on her birthdate and fills in the turned form. */
    @Test fun theBirthdatePickerStaysOpenWhenTheScreenTurns() {
        val activity = acceptTermsFromHome()
        waitUntil { activity.findViewById<View>(R.id.diet_generate_progress)?.visibility == View.GONE }
        activity.findViewById<View>(R.id.diet_generate_birthdate)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val turned = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        assertTrue(picker.isShowing)
        assertEquals(listOf(1990, 3, 12), picker.datePicker.run { listOf(year, month, dayOfMonth) })
        picker.updateDate(1991, 4, 20)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val units = org.koin.java.KoinJavaComponent.get<SettingsRepository>(SettingsRepository::class.java).getUnits()
        assertEquals(java.text.SimpleDateFormat(units.date).format(java.text.SimpleDateFormat("yyyy-MM-dd").parse("1991-05-20")!!), turned.text(R.id.diet_generate_birthdate))
    }

    /** In imperial units her 154 cm fill in as 5.05 ft (5 and 05, not 5.5), and go to the server unchanged. */
    @Test fun inImperialUnitsTheHeightGoesBackInCentimetres() {
        backend.member().addProperty("units", "imperial")
        backend.member().addProperty("height", 154)
        val activity = acceptTermsFromHome()
        waitUntil { diet(7)?.get("lopd")?.asBoolean == true && activity.findViewById<View>(R.id.diet_generate_progress)?.visibility == View.GONE }
        activity.findViewById<EditText>(R.id.diet_generate_weight)!!.setText("132")
        activity.findViewById<View>(R.id.diet_generate_submit)!!.performClick()
        waitUntil { diet(7)?.has("data") == true }
        assertEquals(154, diet(7)!!.getAsJsonObject("data").get("height").asInt)
    }

    @Test fun aWeightOutOfRangeKeepsTheDietFromBeingAsked() {
        val activity = acceptTermsFromHome()
        waitUntil { activity.findViewById<View>(R.id.diet_generate_progress)?.visibility == View.GONE }
        activity.findViewById<EditText>(R.id.diet_generate_weight)!!.setText("250")
        assertFalse(activity.findViewById<View>(R.id.diet_generate_submit)!!.isEnabled)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.diet_generate_weight_layout)!!.error)
        activity.findViewById<EditText>(R.id.diet_generate_height)!!.setText("90")
        activity.findViewById<EditText>(R.id.diet_generate_weight)!!.setText("60")
        assertFalse(activity.findViewById<View>(R.id.diet_generate_submit)!!.isEnabled)
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.diet_generate_height_layout)!!.error)
    }
}
