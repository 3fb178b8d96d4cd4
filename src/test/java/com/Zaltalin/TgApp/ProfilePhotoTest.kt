package com.Zaltalin.TgApp

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.Button
import app.editimage.EditImageInput
import app.editimage.ProfileType
import com.zalnerix.commonfunctions.R
import com.zalnerix.commonfunctions.ui.EditImageActivity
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

/** Job 107: the member crops a new photo of themselves and it becomes their avatar. */
@RunWith(RobolectricTestRunner::class)
class ProfilePhotoTest {
    @get:Rule val backend = Backend()

    /** The crop screen, after the member's login, on a photo as the camera or the gallery hands it on, cropped for [type]. */
    private fun cropped(type: ProfileType): EditImageActivity {
        val start = launch(MainActivity::class.java).get()
        val login = start.loginForm()
        login.binding.topInput.setText("ana@example.com")
        login.binding.bottomInput.setText("secret1")
        login.binding.actionButton.performClick()
        waitUntil { start.nextStarted() != null }
        val photo = File(start.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it) }
        val intent = Intent(start, EditImageActivity::class.java).setData(Uri.fromFile(photo))
            .putExtra("ACTION_IMAGE_TYPE", EditImageInput(Uri.fromFile(photo), type))
        // Robolectric has no GPU: the cropper's largest picture size, which it asks EGL for, is its own default
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val edit = Robolectric.buildActivity(EditImageActivity::class.java, intent).setup().get()
        waitUntil { edit.findViewById<com.canhub.cropper.CropImageView>(R.id.cropImageView)!!.imageUri != null }
        edit.findViewById<Button>(R.id.buttonConfirm)!!.performClick()
        waitUntil { edit.isFinishing }
        return edit
    }

    @Test fun theCroppedPhotoBecomesTheAvatar() {
        val edit = cropped(ProfileType.PROFILE_TYPE_SHAPE)
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)
        val ana = backend.server.state().getAsJsonArray("users").map { it.asJsonObject }.first { it.get("id").asInt == 7 }
        assertEquals("users/7/image0.jpg", ana.get("avatar").asString)
        assertEquals("users/7/image0.jpg", PreferenceStorage(edit).sharedPreferences.getString("avatar", null))
    }
}
