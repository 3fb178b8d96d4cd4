package app.workout

import barcode.QrScanRequest
import com.zalnerix.workout.activities.SeeWorkoutActivity

/**
 * Action 0 closes the screen; any other value starts a QR scan.
 */
class ScanActions(val activity: SeeWorkoutActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> activity.finish()
            else -> activity.qrScanLauncher.launch(
                QrScanRequest().apply {
                    // Extras are set before prepare() is called, and the format list is assigned
                    // after it.
                    extras["BEEP_ENABLED"] = true
                    extras["BARCODE_IMAGE_ENABLED"] = true
                    prepare()
                    formats = listOf("QR_CODE")
                }
            )
        }
    }
}
