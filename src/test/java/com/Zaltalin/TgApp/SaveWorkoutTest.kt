/*
 * Checks the screen that names and saves a workout. It is opened from a program's Save, from the
 * new-workout editor, or directly with a programId or workoutId extra after Ana logs in. Photos
 * reach it from the gallery or the camera; each result is fed back with receiveResult and routed
 * through EditImageActivity before the save. Results are read from the Backend rule's workouts map
 * and from the activity's result code and intent. A screen opened with no extra, or for a workout
 * the save is refused for, must not store anything.
 */
package com.Zaltalin.TgApp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import com.canhub.cropper.CropImageView
import com.google.gson.JsonObject
import com.zalnerix.commonfunctions.ui.EditImageActivity
import com.zalnerix.workout.activities.SaveWorkoutSessionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.job
import com.google.gson.JsonParser
import com.zalnerix.workout.activities.ProgramsActivity
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Save a workout under the member's name for it, from a program or a workout the member created. */
@RunWith(RobolectricTestRunner::class)
class SaveWorkoutTest {
    @get:Rule val backend = Backend()

    /** The save screen of the program or workout [id], opened straight after Ana's login as a program's Save opens it. */
    private fun open(extra: String, id: String): SaveWorkoutSessionActivity {
        // Logs in first so the save is made as Ana. The extra's name tells the screen whether the
        // id is a program's or a workout's.
        logIn("ana@example.com", "secret1")
        val intent = Intent(RuntimeEnvironment.getApplication(), SaveWorkoutSessionActivity::class.java).putExtra(extra, id)
        return Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, intent).setup().get()
    }

    private fun workouts(): JsonObject = backend.server.state().getAsJsonObject("workouts")

    /** The program p-1 as Ana's home shows it, her training plan while she has no routine nor workout of her own to do; its Save. */
    @Test @Config(qualifiers = "w400dp-h1600dp") fun aProgramsWorkoutIsSavedAmongTheMembersOwn() {
        // Together, these three changes to the server state make Ana's home offer program p-1.
        backend.server.state().getAsJsonObject("training").remove("7")
        workouts().getAsJsonObject("w-1").addProperty("draft", true)
        backend.server.state().getAsJsonObject("programs").getAsJsonObject("p-1").add("members", JsonParser.parseString("[7]"))
        val home = loginHome()
        waitUntil { "Strength base" in home.screenTexts() }
        home.tap("Strength base")
        assertEquals(ProgramsActivity::class.java.name, home.nextStarted()?.component?.className)
        val program = Robolectric.buildActivity(ProgramsActivity::class.java, home.nextStarted()).setup().get()
        // Save carries the Disabled semantics property until it is enabled, so the tap waits for
        // that.
        waitUntil { SemanticsProperties.Disabled !in program.node("Save").config }
        program.tap("Save")
        assertEquals(SaveWorkoutSessionActivity::class.java.name, program.nextStarted()?.component?.className)
        val activity = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, program.nextStarted()).setup().get()
        activity.type("workoutName", "My legs")
        activity.tap("favorite")
        activity.tap("Save")
        waitUntil { activity.isFinishing }
        // A successful save finishes with RESULT_OK and a WORKOUT_SAVED flag for the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("WORKOUT_SAVED", false))
        // The copy is stored as a new workout owned by Ana, and the favourite tap is recorded as
        // her id in favoriteOf.
        val saved = workouts().getAsJsonObject("w-3")
        assertEquals("My legs", saved.get("name").asString)
        assertEquals("[7]", saved.get("favoriteOf").toString())
        assertEquals(7, saved.get("owner").asInt)
    }

    @Test fun aPhotoFromTheGalleryGoesThroughTheImageEditorAndIsSavedWithTheWorkout() {
        // Both permissions are granted up front so the screen's permission checks pass for either
        // picture source.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open("programId", "p-1")
        activity.type("workoutName", "My legs")
        activity.tap("Gallery")
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val photo = File(activity.cacheDir, "legs.jpg")
        // A 4 by 4 JPEG is already a real image that decodes.
        photo.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The file is answered as the gallery's result, and the screen must then hand it on to the
        // image editor.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(EditImageActivity::class.java.name, edit.component?.className)
        // The editor's result is answered with the same file, so the cropping step itself does not
        // run in this test.
        shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        waitUntil { "Photo added" in activity.screenTexts() }
        activity.tap("Save")
        waitUntil { activity.isFinishing }
        // The photo is stored inline as a base64 JPEG data URI.
        assertTrue(workouts().getAsJsonObject("w-3").get("urlImage").asString.startsWith("data:image/jpeg;base64,"))
    }

    /** A file of the gallery that is no picture adds no photo, and the workout is still saved. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE) fun aGalleryFileThatIsNoPictureAddsNoPhoto() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open("programId", "p-1")
        activity.type("workoutName", "My legs")
        activity.tap("Gallery")
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        // The file holds plain text under a .jpg name. Because this test runs under native
        // graphics, the file's real bytes are decoded, and the decode fails.
        val file = File(activity.cacheDir, "legs.jpg").apply { writeText("no picture") }
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        // A picture that cannot be read ends the app on a device; here it ends the test.
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        // Rethrows any uncaught exception on this thread instead of passing it to the previous
        // handler, so a failure in the decoding work surfaces in the test.
        thread.setUncaughtExceptionHandler { _, e -> throw e }
        try {
            shadowOf(activity).receiveResult(edit, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // Waits until the view model has no child coroutines left, so the decode attempt has
            // finished before the screen is checked.
            waitUntil { activity.viewModel.value.viewModelScope.coroutineContext.job.children.none() }
        } finally {
            // Restoring the handler in finally keeps the rethrowing handler from outliving this
            // test.
            thread.uncaughtExceptionHandler = handler
        }
        assertFalse("Photo added" in activity.screenTexts())
        activity.tap("Save")
        waitUntil { activity.isFinishing }
        // The workout is still saved, only without a urlImage key.
        assertFalse(workouts().getAsJsonObject("w-3").has("urlImage"))
    }

    @Test fun aPhotoTakenWithTheCameraIsCroppedAndSavedWithTheWorkout() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES)
        val activity = open("programId", "p-1")
        activity.type("workoutName", "My legs")
        activity.tap("Take photo")
        val camera = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // Writes the captured picture itself: a 64 by 48 JPEG at the file named by photoUri's last
        // segment, under filesDir/Pictures.
        ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", File(File(activity.filesDir, "Pictures"), activity.photoUri!!.lastPathSegment!!))
        // The capture result carries no data because the picture already sits at photoUri. The
        // screen must pass that same URI to the editor.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null)
        val edit = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(activity.photoUri, edit.data)
        // Robolectric has no GPU: the cropper's largest picture size, which it asks EGL for, is its own default
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val editor = Robolectric.buildActivity(EditImageActivity::class.java, edit).setup().get()
        // Confirming is only meaningful once the crop view has its image URI set.
        waitUntil { editor.findViewById<CropImageView>(com.zalnerix.commonfunctions.R.id.cropImageView)!!.imageUri != null }
        editor.findViewById<Button>(com.zalnerix.commonfunctions.R.id.buttonConfirm)!!.performClick()
        waitUntil { editor.isFinishing }
        // Feeds the editor's real result code and intent back to the save screen.
        shadowOf(activity).receiveResult(edit, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        waitUntil { "Photo added" in activity.screenTexts() }
        activity.tap("Save")
        waitUntil { activity.isFinishing }
        assertTrue(workouts().getAsJsonObject("w-3").get("urlImage").asString.startsWith("data:image/jpeg;base64,"))
    }

    @Test fun aNewWorkoutIsKeptUnderTheMembersNameAndMark() {
        val editor = newWorkoutEditor()
        editor.addFromBank("Squat")
        editor.tap("Save")
        // Saving from the editor opens the save screen instead of saving straight away.
        waitUntil { editor.nextStarted()?.component?.className == SaveWorkoutSessionActivity::class.java.name }
        val activity = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java, shadowOf(editor).nextStartedActivity).setup().get()
        activity.type("workoutName", "Push day")
        activity.tap("favorite")
        activity.tap("Save")
        waitUntil { activity.isFinishing }
        // The name and the favourite are stored on the workout the editor created, looked up by
        // its id.
        val saved = workouts().getAsJsonObject(editor.viewModel.idWorkout!!)
        assertEquals("Push day", saved.get("name").asString)
        assertEquals("[7]", saved.get("favoriteOf").toString())
    }

    @Test fun aWorkoutOfAnotherMemberIsNotSavedAndTheScreenSaysSo() {
        val activity = open("workoutId", "w-404")
        activity.type("workoutName", "Push day")
        activity.tap("Save")
        // The save of w-404 fails; the screen shows the message and stays open.
        waitUntil { "The training could not be saved" in activity.screenTexts() }
        assertTrue(!activity.isFinishing)
    }

    @Test fun withoutAWorkoutOrProgramTheScreenCloses() {
        val activity = Robolectric.buildActivity(SaveWorkoutSessionActivity::class.java).setup().get()
        // With neither a workout nor a program extra, the screen finishes during setup.
        assertTrue(activity.isFinishing)
    }
}
