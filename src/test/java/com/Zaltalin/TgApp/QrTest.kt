/*
 * Drives the member's access QR screen through Robolectric against the Backend rule's server, and
 * checks each result in that server's JSON state. Tests reach the screen through accessFromHome,
 * which follows the home's Access shortcut. They then read the drawn QR back with shownQr and
 * compare its text with the codes the server recorded. The door tests go the other way: readDoorQr
 * pushes a generated QR into the camera preview through showQr, and the server's access log is
 * checked afterwards. Native graphics mode is needed so that drawing the window yields real pixels
 * a QR decoder can read.
 */
package com.Zaltalin.TgApp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.hardware.Camera
import backend.AccountHandler
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.zalnerix.qr.ui.QrActivity
import com.zalnerix.home.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The member's access QR, and a door opened by reading its QR. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrTest {
    @get:Rule val backend = Backend()

    /** The text of the QR code the screen shows, read from what it draws. */
    private fun QrActivity.shownQr(): String {
        // Renders the whole window into an ARGB bitmap, turns the pixels into luminance and
        // binarizes them for the ZXing reader. decode throws when no QR is found, and createBitmap
        // throws while the view still has no size, which is why callers wrap this in runCatching.
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image).text
    }

    /** The access QR as the home's "Access" shortcut opens it, for Ana unless [home] is another member's. */
    private fun accessFromHome(home: HomeActivity = loginHome()): QrActivity {
        waitUntil { "Access" in home.screenTexts() }
        home.tap("Access")
        // This is the intent the home started, not a real launch. The QR activity is built from
        // it, so it receives the same extras the home put there.
        val opened = home.nextStarted()!!
        assertEquals(QrActivity::class.java.name, opened.component?.className)
        return Robolectric.buildActivity(QrActivity::class.java, opened).setup().get()
    }

    @Test fun theMemberShowsTheTimedQrTheServerIssuedForThem() {
        val activity = accessFromHome()
        waitUntil { "Valid for" in activity.screenTexts() }
        // Waiting for the countdown text is not enough: the QR must also decode before its value
        // is read.
        waitUntil { runCatching { activity.shownQr() }.isSuccess }
        // the seed's code is valid for 60 seconds: the count starts there, not a second short
        assertTrue(activity.screenTexts().toString(), "01' 00''" in activity.screenTexts())
        val code = activity.shownQr()
        // The shown text is looked up as a key of the server's qrCodes map, and that entry must
        // name user 7.
        assertEquals(7, backend.server.state().getAsJsonObject("qrCodes").getAsJsonObject(code).get("user").asInt)
    }

    @Test fun atACentreWithAnExternalAccessProviderTheMemberShowsItsQr() {
        // Riverside Club requires two factors: Lia gives her authenticator's code after the password
        val start = launch(MainActivity::class.java).get()
        val login = start.loginForm().apply { binding.topInput.setText("lia@example.com"); binding.bottomInput.setText("secret3"); binding.actionButton.performClick() }
        waitUntil { login.childFragmentManager.findFragmentByTag("VALIDATE_ACCESS_DIALOG")?.view != null }
        val dialog = login.childFragmentManager.findFragmentByTag("VALIDATE_ACCESS_DIALOG")!!.requireView()
        // The TOTP counter is the current 30-second step; for example, 95,000 ms gives step 3. The
        // code therefore matches the one computed for that moment.
        composeNode(dialog, "code").type(AccountHandler.totp("lia-authenticator-secret", System.currentTimeMillis() / 30_000))
        composeNode(dialog, "Confirm").click()
        waitUntil { start.nextStarted() != null }
        // Builds the home from the intent the login screen started, so the Access shortcut is
        // followed as this member.
        val home = Robolectric.buildActivity(HomeActivity::class.java, shadowOf(start).nextStartedActivity).setup().get()
        val activity = accessFromHome(home)
        waitUntil { runCatching { activity.shownQr() }.isSuccess }
        // This member's code is recorded under dynamicQrCodes, which maps the text straight to
        // user 9 rather than to an object as qrCodes does.
        assertEquals(9, backend.server.state().getAsJsonObject("dynamicQrCodes").get(activity.shownQr()).asInt)
    }

    /** The camera's next preview frame (NV21) shows the QR of [text]. */
    @Suppress("DEPRECATION")
    private fun Camera.showQr(text: String) {
        val size = 300
        parameters = parameters.apply { setPreviewSize(size, size) }
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size)
        // An NV21 frame is a full-size luma plane followed by interleaved chroma at quarter
        // resolution, so 300 by 300 needs 135,000 bytes. Every byte starts at 128, the neutral
        // chroma value, which gives a grey image.
        val frame = ByteArray(size * size * 3 / 2) { 128.toByte() }
        // Only the luma plane is overwritten: dark modules become 0 and light ones 255. The
        // BitMatrix is indexed as column, then row.
        for (y in 0 until size) for (x in 0 until size) frame[y * size + x] = if (matrix[x, y]) 0 else 255.toByte()
        // Hands the frame to the preview callback the activity registered on this camera, as a
        // real camera would.
        shadowOf(this).invokePreviewCallback(frame)
    }

    private fun readDoorQr(accessData: String): QrActivity {
        val activity = accessFromHome()
        activity.tap("Scan a door's QR")
        // The frame can only be pushed once the activity has a camera after the tap.
        waitUntil { activity.camera != null }
        activity.camera!!.showQr("""{"qrType":"ACCESS_CONTROL","accessData":"$accessData"}""")
        return activity
    }

    @Test fun theMemberOpensTheirCentresDoorByReadingItsQr() {
        val activity = readDoorQr("door-central-main")
        waitUntil { "The door is open" in activity.screenTexts() }
        // The first log entry is the opening this scan caused. It must name user 7 and the door
        // that the access data points at.
        val opening = backend.server.state().getAsJsonArray("accessLog")[0].asJsonObject
        assertEquals(7, opening.get("user").asInt)
        assertEquals("Central Gym main door", opening.get("door").asString)
    }

    @Test fun aDoorOfAnotherCentreStaysShut() {
        val activity = readDoorQr("door-riverside-pool")
        waitUntil { "The door could not be opened" in activity.screenTexts() }
        // A refused door must leave no access log key at all.
        assertTrue(!backend.server.state().has("accessLog"))
    }
}
