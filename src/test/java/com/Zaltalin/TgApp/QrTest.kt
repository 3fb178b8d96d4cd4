package com.Zaltalin.TgApp

import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zalnerix.qr.ui.QrActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Jobs 88 to 90: the member's access QR, and a door opened by reading its QR. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class QrTest {
    @get:Rule val backend = Backend()

    /** The text of the QR code the screen shows, read from what it draws. */
    private fun QrActivity.shownQr(): String {
        val root = window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))
        return QRCodeReader().decode(image).text
    }

    @Test fun theMemberShowsTheTimedQrTheServerIssuedForThem() {
        memberAt("stored-session", "1")
        val activity = Robolectric.buildActivity(QrActivity::class.java).setup().get()
        waitUntil { "Valid for" in activity.screenTexts() }
        assertTrue(activity.screenTexts().toString(), activity.screenTexts().any { it.matches(Regex("0[01]' \\d\\d''")) })
        waitUntil { runCatching { activity.shownQr() }.isSuccess }
        val code = activity.shownQr()
        assertEquals(7, backend.server.state().getAsJsonObject("qrCodes").getAsJsonObject(code).get("user").asInt)
    }
}
