/*
 * Follows the profile tab's two photo sources. A gallery pick goes into the crop screen and, once
 * confirmed, must update the avatar both on the server and in local preferences. A camera capture
 * must hand its own output URI to the crop screen. Picker and camera results are injected through
 * Robolectric's activity-result shadow. The crop screen is built from the intent the profile tab
 * starts.
 */
package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Button
import com.zalnerix.commonfunctions.R
import com.zalnerix.commonfunctions.ui.EditImageActivity
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.PreferenceStorage
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The member crops a new photo of themselves and it becomes their avatar. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    @get:Rule val backend = Backend()

    /** The member's profile tab, after tapping [label]. */
    private fun profileAfter(label: String): HomeActivity {
        val home = loginHome()
        waitUntil { "Me" in home.screenTexts() }
        home.tap("Me")
        // Each label is waited for before tapping, since the tab fills in asynchronously.
        waitUntil { label in home.screenTexts() }
        home.tap(label)
        return home
    }

    /** The crop screen the member's profile tab opens on a photo picked from the gallery, once the member confirms the crop. */
    private fun cropped(): EditImageActivity {
        val home = profileAfter("Choose from gallery")
        val pick = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // Writes a real 64×48 PNG into the cache, so the cropper has a decodable image at the
        // picked URI.
        val photo = File(home.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val intent = home.nextStarted()!!
        assertEquals(EditImageActivity::class.java.name, intent.component?.className)
        // Robolectric has no GPU: the cropper's largest picture size, which it asks EGL for, is its own default
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val edit = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().get()
        // The test waits until the crop view holds the image before confirming.
        waitUntil { edit.findViewById<com.canhub.cropper.CropImageView>(R.id.cropImageView)!!.imageUri != null }
        edit.findViewById<Button>(R.id.buttonConfirm)!!.performClick()
        waitUntil { edit.isFinishing }
        return edit
    }

    @Test fun theCroppedPhotoBecomesTheAvatar() {
        val edit = cropped()
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        // Finds user 7 among the server's users; first throws if that user is absent.
        val ana = backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asInt == 7 }
        assertEquals("users/7/image0.jpg", ana.get("avatar").asString)
        // The local preferences must hold the same stored path as the server record.
        assertEquals("users/7/image0.jpg", PreferenceStorage(edit).sharedPreferences.getString("avatar", null))
    }

    @Test fun aPhotoTakenWithTheCameraOpensInTheCropScreen() {
        val home = profileAfter("Take photo")
        val camera = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        // The camera request carries the URI the photo is to be written to; it is read before the
        // result so it can be compared with the crop screen's data.
        val photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
        // A null data intent, as a camera returns after writing to EXTRA_OUTPUT, so the app must
        // use the URI from its own request.
        shadowOf(home).receiveResult(camera, Activity.RESULT_OK, null)
        val edit = home.nextStarted()!!
        assertEquals(EditImageActivity::class.java.name, edit.component?.className)
        assertEquals(photo, edit.data)
    }
}
