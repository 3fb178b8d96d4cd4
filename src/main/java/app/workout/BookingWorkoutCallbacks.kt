/*
 * Answers parameterless callbacks for the booking-workout activity, choosing by kind. Kind 0
 * builds injection parameters that describe a booking-workout destination from the activity's view
 * model. Kind 1 closes the activity, and any other kind starts a QR-code scan through the
 * activity's confirm launcher.
 */
package app.workout

import collections.ArrayUtils

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestination
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutDestinationData
import com.zalnerix.workout.activities.BookingWorkoutActivity

import injection.InjectionParameters

import java.util.Arrays

import scanner.ScanSettings

class BookingWorkoutCallbacks(val target: BookingWorkoutActivity, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // A null workout id becomes an empty string, while the schedule id is passed as it
                // is, null included.
                val values = arrayOf<Any?>(
                    WorkoutDestinationData(
                        WorkoutDestination.BOOKING_WORKOUT,
                        (target.viewModel.value as BookingWorkoutViewModel).workoutData.idWorkout ?: "",
                        (target.viewModel.value as BookingWorkoutViewModel).workoutData.idShedudle
                    )
                )
                return InjectionParameters(ArrayUtils.toList(values))
            }
            1 -> {
                invokeAction()
                return Unit
            }
            else -> {
                invokeAction()
                return Unit
            }
        }
    }

    fun invokeAction() {
        when (kind) {
            // invoke returns before calling this for kind 0, so the else branch serves every kind
            // other than 0 and 1.
            1 -> target.finish()
            else -> {
                val launcher = target.confirmLauncher
                val scanSettings = ScanSettings()
                val enabled = true
                val extras = scanSettings.extras
                // The same true value turns on both the beep and the barcode image extras, and the
                // formats are then narrowed to QR_CODE alone before launch.
                extras.put("BEEP_ENABLED", enabled)
                extras.put("BARCODE_IMAGE_ENABLED", enabled)
                scanSettings.configure()
                scanSettings.formats = Arrays.asList("QR_CODE")
                launcher.a(scanSettings)
            }
        }
    }
}
