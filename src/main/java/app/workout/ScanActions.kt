package app.workout

import com.journeyapps.barcodescanner.ScanOptions
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * Action 0 closes the screen; any other value starts a QR scan.
 */
class ScanActions(val activity: SeeWorkoutActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> activity.finish()
            else -> activity.qrScanLauncher.launch(
                ScanOptions().apply {
                    // Extras are set before the orientation is unlocked, and the format list is
                    // assigned after it.
                    addExtra("BEEP_ENABLED", true)
                    addExtra("BARCODE_IMAGE_ENABLED", true)
                    setOrientationLocked(false)
                    setDesiredBarcodeFormats(listOf("QR_CODE"))
                }
            )
        }
    }
}
