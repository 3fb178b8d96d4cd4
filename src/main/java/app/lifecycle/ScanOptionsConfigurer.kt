/*
 * Builds a fresh ScanOptions on each call, limited to QR_CODE with beep, barcode image and
 * unlocked orientation, and hands it to the launcher, which starts the scan. Kind 0 also adds the
 * SCAN_TYPE extra.
 */
package app.lifecycle

import androidx.activity.result.ActivityResultLauncher
import com.journeyapps.barcodescanner.ScanOptions
import java.util.Arrays

class ScanOptionsConfigurer(private val builder: ActivityResultLauncher<ScanOptions>, private val kind: Int) {

    operator fun invoke() {
        when(kind) {
            0 -> {
                val scanOptions = ScanOptions()
                scanOptions.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"))
                scanOptions.addExtra("BEEP_ENABLED", true)
                scanOptions.addExtra("BARCODE_IMAGE_ENABLED", true)
                // In kind 0 the format is set before the orientation is unlocked and SCAN_TYPE
                // after it, so keep this order when editing.
                scanOptions.setOrientationLocked(false)
                // Only kind 0 adds this extra; the other branch launches without SCAN_TYPE.
                scanOptions.addExtra("SCAN_TYPE", 2)
                // The result comes back through the callback the launcher was registered with, not
                // from this call.
                this.builder.launch(scanOptions)
            }

            else -> {
                val scanOptions = ScanOptions()
                scanOptions.addExtra("BEEP_ENABLED", true)
                scanOptions.addExtra("BARCODE_IMAGE_ENABLED", true)
                scanOptions.setOrientationLocked(false)
                scanOptions.setDesiredBarcodeFormats(Arrays.asList("QR_CODE"))
                this.builder.launch(scanOptions)
            }
        }
    }

}
