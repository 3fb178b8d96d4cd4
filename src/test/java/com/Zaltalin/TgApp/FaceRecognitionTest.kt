package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import com.zalnerix.facerecognition.ui.activities.FaceRecognitionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The member enrols their face with a picture that the camera app takes; the settings open the enrolment again. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FaceRecognitionTest {
    @get:Rule val backend = Backend()

    @Test fun theMemberEnrolsTheirFaceWithAPictureFromTheCamera() {
        // Ana's home asks once for her face, as her centre uses face recognition and has none of hers
        backend.server.state().getAsJsonObject("centers").getAsJsonObject("1").getAsJsonObject("centerPermission").addProperty("isActiveFacialRecognition", true)
        val home = loginHome()
        waitUntil { home.nextStarted()?.component?.className == FaceRecognitionActivity::class.java.name }
        val activity = Robolectric.buildActivity(FaceRecognitionActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        activity.tap("Take a picture")
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val photo = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(200, 160, 140)) }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent().putExtra("data", photo))
        waitUntil { "Your face is saved" in activity.screenTexts() }
        val face = backend.server.state().getAsJsonObject("faceImages").getAsJsonObject("7")
        assertEquals(120, face.get("width").asInt)
        assertEquals(2, activity.getSharedPreferences("FACE_RECOGNITION_PREFERENCES", Context.MODE_PRIVATE)
            .getInt("faceRecognitionStatus", -1))
        // After a logout (which forgets the status on the phone) her next login does not ask again: the centre has her face.
        val settings = settingsPage("Log out", home)
        waitUntil { settings.nextStarted()?.component?.className == MainActivity::class.java.name }
        val again = loginHome()
        val settled = System.currentTimeMillis() + 4_000
        waitUntil { "Settings" in again.screenTexts() && System.currentTimeMillis() > settled }
        assertNotEquals(FaceRecognitionActivity::class.java.name, again.nextStarted()?.component?.className)
        // She can enrol her face again from the settings' "Face recognition" entry.
        val fromSettings = settingsPage("Face recognition", again)
        waitUntil { fromSettings.nextStarted()?.component?.className == FaceRecognitionActivity::class.java.name }
    }
}
