package com.Zaltalin.TgApp

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.scale.BleServiceConnection
import bluetooth.callback.ConnectionListeners
import bodyscale.BodyFatScale
import com.google.gson.JsonElement
import com.pingwang.bluetoothlib.server.ELinkBleServer
import com.zalnerix.health.R
import com.zalnerix.health.ui.activities.RegisterWeightActivity
import dialogs.InfoDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

/** Weigh myself on the Bluetooth body-fat scale, from the weighing screen the home screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ScaleWeighingTest {
    @get:Rule val backend = Backend()
    private val app get() = RuntimeEnvironment.getApplication()
    private val scale = BodyFatScale("Body Fat-B1", "C8:B2:1E:00:12:34")
    private lateinit var screen: ActivityController<RegisterWeightActivity>

    /** Ana, [height] cm tall in her gym's record (which may lack her birthdate), with Bluetooth and location on, logs in and opens the weighing with her home's button; she has allowed the app to search for devices unless not [allowed]. */
    private fun open(height: Double = 178.0, birthdate: Boolean = true, allowed: Boolean = true): RegisterWeightActivity {
        backend.member().addProperty("height", height)
        if (!birthdate) backend.member().remove("birthdate")
        val intent = weighingFromHome("Weigh on the scale")
        assertEquals(RegisterWeightActivity::class.java.name, intent.component?.className)
        online()
        if (allowed) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The system binds the app's scale service.
        val service = Robolectric.setupService(ELinkBleServer::class.java)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent(app, ELinkBleServer::class.java), ComponentName(app, ELinkBleServer::class.java), service.onBind(null))
        scale.switchOn()
        screen = Robolectric.buildActivity(RegisterWeightActivity::class.java, intent).setup()
        return screen.get()
    }

    private fun RegisterWeightActivity.destination() =
        (supportFragmentManager.findFragmentById(R.id.weight_nav_host) as NavHostFragment).navController.currentDestination?.id

    /** The weighings that the test saved (the seeded ones have no source). */
    private fun weighings(): List<JsonElement>? = backend.server.state().getAsJsonObject("weighings")?.getAsJsonArray("7")
        ?.filter { it.asJsonObject.has("source") }?.takeIf { it.isNotEmpty() }

    @Test fun aWeighingOnTheScaleIsShownAndSavedToTheMembersWeighings() {
        val activity = open()
        waitUntil { scale.advertise() }
        scale.standOn(72.4f, 21.5f, 480)
        waitUntil { activity.destination() == R.id.weightDetailsFragment && "Body water" in activity.screenTexts() }
        assertTrue(activity.screenTexts().toString(), "72.4 kg" in activity.screenTexts())
        activity.tap("Save")
        // Saved once, the weighing's screen closes, back to the home.
        waitUntil { activity.isFinishing }
        val saved = weighings()!!.single().asJsonObject
        assertEquals("scale", saved.get("source").asString)
        assertEquals(72.4, saved.get("weight").asDouble, 0.01)
        assertEquals(21.5, saved.get("bodyFat").asDouble, 0.01)
        assertEquals(22.9, saved.get("imc").asDouble, 0.05)
        assertTrue(saved.get("percentageWater").asDouble > 0)
    }

    /** A weighing where the scale reads no body fat ends with the message, and nothing is saved. */
    @Test fun aWeighingWithoutBodyFatEndsWithAMessage() {
        val activity = open()
        waitUntil { scale.advertise() }
        scale.standOn(72.4f, 0f, 480)
        val weigh = activity.supportFragmentManager.findFragmentById(R.id.weight_nav_host)!!.childFragmentManager.fragments.single()
        waitUntil { activity.destination() != R.id.weighFragment || weigh.childFragmentManager.fragments.any { it is InfoDialog } }
        assertEquals(R.id.weighFragment, activity.destination())
        assertNull(weighings())
    }

    /** The details say when the server did not get the weighing, and keep it to send again. */
    @Test fun aWeighingTheServerDoesNotGetStaysOnItsDetails() {
        val activity = open()
        waitUntil { scale.advertise() }
        scale.standOn(72.4f, 21.5f, 480)
        waitUntil { "Body water" in activity.screenTexts() }
        backend.server.stop()
        activity.tap("Save")
        waitUntil { "Your weighing could not be sent. Try again." in activity.screenTexts() }
        assertEquals(R.id.weightDetailsFragment, activity.destination())
        assertFalse(activity.isFinishing)
    }

    @Test fun withoutAHeightTheScaleTakesNoSearchStarts() {
        val activity = open(height = 95.0)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(scale.advertise())
        assertEquals(R.id.weighFragment, activity.destination())
    }

    @Test fun withoutABirthdateTheScaleTakesNoSearchStarts() {
        val activity = open(birthdate = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(scale.advertise())
        assertEquals(R.id.weighFragment, activity.destination())
    }

    @Test fun aSearchWithoutWeighingEndsWithAMessage() {
        val activity = open()
        waitUntil { scale.advertise() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        val weigh = activity.supportFragmentManager.findFragmentById(R.id.weight_nav_host)!!.childFragmentManager.fragments.single()
        waitUntil { weigh.childFragmentManager.fragments.any { it is InfoDialog } }
        assertEquals(R.id.weighFragment, activity.destination())
    }

    /** Ana has not allowed the search yet: she allows it in the system's prompt, and the search starts when she is back on the screen. */
    @Test fun theSearchStartsOnceThePermissionsAreGranted() {
        val activity = open(allowed = false)
        val prompt = shadowOf(activity).lastRequestedPermission!!
        assertFalse(scale.advertise())
        // The prompt covers the screen while she answers.
        screen.pause()
        shadowOf(app).grantPermissions(*prompt.requestedPermissions)
        activity.onRequestPermissionsResult(prompt.requestCode, prompt.requestedPermissions,
            IntArray(prompt.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        screen.resume()
        waitUntil { scale.advertise() }
    }

    /** The scale's service stops while Ana searches (its process ends); going back from the screen still lets it go. */
    @Test fun leavingAfterTheScaleServiceStoppedLetsItGo() {
        val activity = open()
        waitUntil { scale.advertise() }
        val connection = shadowOf(app).boundServiceConnections.filterIsInstance<BleServiceConnection>().single()
        connection.onServiceDisconnected(ComponentName(app, ELinkBleServer::class.java))
        activity.findViewById<View>(R.id.search_scale_toolbar)!!.findViewById<View>(com.zalnerix.common.R.id.back_button)!!.performClick()
        waitUntil { activity.isFinishing }
        screen.pause().stop().destroy()
        assertTrue(connection in shadowOf(app).unboundServiceConnections)
        assertFalse(connection.session in ConnectionListeners.instance.listeners)
    }
}
