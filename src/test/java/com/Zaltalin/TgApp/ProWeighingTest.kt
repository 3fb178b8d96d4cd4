package com.Zaltalin.TgApp

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import bodyscale.EightElectrodeScale
import com.google.gson.JsonElement
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.health.R
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The body-composition details of a weighing on the 8-electrode scale, from the weighing
 * screen the home screen opens; the scale's service reports the weighing to the app's session.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ProWeighingTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()
    private val scale = EightElectrodeScale("Body Scale 8", "D4:36:39:00:56:78")

    /** Ana, 178 cm tall in her gym's record, logs in and weighs on the 8-electrode scale opened with her home's button: it measures her weight and impedances. */
    private fun weighOnProScale(): RegisterWeightActivity {
        backend.member().addProperty("height", 178)
        val intent = weighingFromHome("Weigh on the scale")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(android.location.LocationManager::class.java)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, true)
        scale.switchOn()
        online()
        val service = Robolectric.setupService(ELinkBleServer::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, ELinkBleServer::class.java), ComponentName(app, ELinkBleServer::class.java), service.onBind(null))
        val activity = Robolectric.buildActivity(RegisterWeightActivity::class.java, intent).setup().get()
        waitUntil { scale.advertise() }
        scale.standOn(80f, 520, 410, 400, 300)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { activity.destination() == R.id.weightDetailsProFragment && "Body water" in activity.screenTexts() }
        return activity
    }

    private fun RegisterWeightActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.weight_nav_host) as NavHostFragment).navController.currentDestination?.id

    /** The weighings that the test saved (the seeded ones have no source). */
    private fun weighings(): List<JsonElement>? = backend.server.state().getAsJsonObject("weighings")?.getAsJsonArray("7")
        ?.filter { it.asJsonObject.has("source") }?.takeIf { it.isNotEmpty() }

    @Test fun theBodyCompositionIsShownAndSavedToTheMembersWeighings() {
        val activity = weighOnProScale()
        assertTrue(activity.screenTexts().toString(), "80.0 kg" in activity.screenTexts())
        // A body-mass index of 25.2 is rated in the overweight band.
        assertTrue(activity.screenTexts().toString(), "High" in activity.screenTexts())
        activity.tap("Save")
        // Saved once, the weighing's screen closes, back to the home.
        waitUntil { activity.isFinishing }
        val saved = weighings()!!.single().asJsonObject
        assertEquals("pro", saved.get("source").asString)
        assertEquals(80.0, saved.get("weight").asDouble, 0.01)
        assertEquals(25.2, saved.get("bmi").asDouble, 0.05)
        assertTrue(saved.get("bfr").asDouble > 0)
    }

    @Test fun inPoundsTheMassesAreConverted() {
        backend.member().addProperty("units", "imperial")
        val activity = weighOnProScale()
        assertTrue(activity.screenTexts().toString(), "176.37 lb" in activity.screenTexts())
    }
}
