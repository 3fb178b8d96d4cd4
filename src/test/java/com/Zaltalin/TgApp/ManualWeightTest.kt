/*
 * Opens the manual weight form through the home's button and checks what a save does. It covers
 * the weighing posted to the fake server, the toast, the locally stored height, the pound
 * conversion for an imperial member, range validation and a server failure. Saved weighings are
 * read from the server under user 7, keeping only entries with a source field, because the seeded
 * ones have none. That helper returns null rather than an empty list when nothing was saved.
 * Typing sets EditText text by view id, and saving clicks the save view.
 */
package com.Zaltalin.TgApp

import android.view.View
import app.session2.SettingsRepository
import com.google.gson.JsonElement
import com.zalnerix.health.R
import com.zalnerix.health.ui.activities.ManualRegisterWeightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/** Enter my weight by hand, from the form the home screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ManualWeightTest {
    @get:Rule val backend = Backend()
    /**
     * A getter, so each use reads the application of the current Robolectric environment.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The form, as Ana opens it with her home's button after she logs in. */
    private fun open(): ManualRegisterWeightActivity {
        // The home's tap must produce an intent aimed at the form; the form is then built from
        // that same intent, so it gets whatever extras the home added.
        val intent = weighingFromHome("Enter my weight")
        assertEquals(ManualRegisterWeightActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(ManualRegisterWeightActivity::class.java, intent).setup().get()
    }

    /**
     * The !! makes a missing view fail the test at once instead of typing nowhere.
     */
    private fun ManualRegisterWeightActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)
    private fun ManualRegisterWeightActivity.save() = findViewById<View>(R.id.mrw_save)!!.performClick()
    /**
     * Looked up from Koin's global container at call time rather than held in a field.
     */
    private fun settings(): SettingsRepository = get(SettingsRepository::class.java)
    /** The weighings that the test saved (the seeded ones have no source). */
    private fun weighings(): List<JsonElement>? = backend.server.state().getAsJsonObject("weighings")?.getAsJsonArray("7")
        ?.filter { it.asJsonObject.has("source") }?.takeIf { it.isNotEmpty() }

    @Test fun aTypedWeighingIsSavedAndTheFormCloses() {
        val activity = open()
        activity.type(R.id.mrw_weight, "72.5")
        activity.type(R.id.mrw_height_cm, "178")
        activity.type(R.id.mrw_fat, "21")
        activity.save()
        // The form finishing marks the end of the save round-trip, so the server state is read
        // only after it.
        waitUntil { activity.isFinishing }
        // The fresh form posted a single weighing, so it is the first entry that has a source.
        val saved = weighings()!![0].asJsonObject
        assertEquals(72.5, saved.get("weight").asDouble, 0.001)
        assertEquals(178, saved.get("height").asInt)
        assertEquals(21.0, saved.get("fatPercentage").asDouble, 0.001)
        assertEquals(app.getString(R.string.manual_weight_saved), ShadowToast.getTextOfLatestToast())
        // The typed 178 cm also reaches the locally stored personal data, not only the posted
        // weighing.
        assertEquals(178.0, settings().getPersonalData().height, 0.0)
    }

    @Test fun poundsAreSentAsKilograms() {
        // Set before the form opens, so it starts in pounds and feet, with the height split across
        // two fields.
        backend.member().addProperty("units", "imperial")
        val activity = open()
        // Her height's second field holds the hundredths of a foot (51 of 5.51 ft), as its label says.
        assertEquals("Hundredths of a foot: 51", "${activity.findViewById<TextInputLayout>(R.id.mrw_height_in_layout)!!.hint}: ${activity.findViewById<EditText>(R.id.mrw_height_in)!!.text}")
        activity.type(R.id.mrw_weight, "160")
        activity.save()
        waitUntil { weighings() != null }
        // 160 lb times 0.45359 is about 72.57 kg, the value the server must receive.
        assertEquals(72.57, weighings()!![0].asJsonObject.get("weight").asDouble, 0.01)
        // Her 168 cm, filled in as 5.51 ft, go back unchanged.
        assertEquals(168.0, weighings()!![0].asJsonObject.get("height").asDouble, 0.5)
    }

    @Test fun aWeightOutOfRangeIsNotSent() {
        val activity = open()
        // 250 is rejected by the form itself: the weight field shows an error, nothing reaches the
        // server and the form stays open.
        activity.type(R.id.mrw_weight, "250")
        activity.save()
        assertNotNull(activity.findViewById<TextInputLayout>(R.id.mrw_weight_layout)!!.error)
        // assertNull works because weighings() gives null, not an empty list, when no entry with a
        // source exists.
        assertNull(weighings())
        assertFalse(activity.isFinishing)
    }

    @Test fun aWeighingTheServerDoesNotGetKeepsTheFormOpen() {
        val activity = open()
        // Stopping the server before the save makes the post fail, which must bring the not-saved
        // toast and leave the form open.
        backend.server.stop()
        activity.type(R.id.mrw_weight, "72")
        activity.save()
        // The failure arrives asynchronously, so the test waits for any toast before checking its
        // text.
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(app.getString(R.string.manual_weight_not_saved), ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
    }
}
