/*
 * Gives the create workout activity no-argument callbacks chosen by kind: kind 0 builds factory
 * parameters holding one string resource, kind 1 closes the activity, and other kinds start a QR
 * code scan.
 */
package app.workout

import com.journeyapps.barcodescanner.ScanOptions
import com.zalnerix.workout.activities.CreateWorkoutActivity
import org.koin.core.parameter.ParametersHolder as FactoryParams

internal class CreateWorkoutSetup(
    private val activity: CreateWorkoutActivity,
    private val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val concat = arrayOf<Any?>(activity.getString(2131953053)).toMutableList()
                FactoryParams(concat)
            }
            else -> {
                // invoke2 is reached only for kinds other than 0, and the caller gets Unit.
                invoke2()
                Unit
            }
        }
    }

    fun invoke2() {
        when (kind) {
            1 -> activity.finish()
            else -> {
                val launchScanner = activity.cancelLauncher
                // The scan beeps, keeps the barcode image, follows device rotation and accepts
                // only QR codes.
                val options = ScanOptions()
                options.setBeepEnabled(true)
                options.setBarcodeImageEnabled(true)
                options.setOrientationLocked(false)
                options.setDesiredBarcodeFormats("QR_CODE")
                launchScanner.launch(options)
            }
        }
    }
}
