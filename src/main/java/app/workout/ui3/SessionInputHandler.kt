package app.workout.ui3

import app.workout4.WorkoutExerciseViewModel
import com.journeyapps.barcodescanner.ScanIntentResult
import time.TimeValue

/**
 * Forwards a value coming from the session screen to [viewModel]. [variant]
 * tells which kind of value is expected: 0 an observation member, 1 a rest
 * time change, anything else a scan result whose contents are passed on when
 * not blank.
 */
class SessionInputHandler(
    private val viewModel: WorkoutExerciseViewModel,
    private val variant: Int
) : (Any?) -> Unit {

    override fun invoke(input: Any?) {
        when (variant) {
            // Each branch casts input unchecked, so a value of the wrong kind for this variant
            // throws ClassCastException.
            0 -> {
                viewModel.updateObservation(input as String)
            }

            1 -> {
                viewModel.updateRestTime(input as TimeValue)
            }

            else -> {
                val result = input as ScanIntentResult
                // Null or whitespace-only scan contents are dropped, so handleInput only ever gets
                // text with something in it.
                if (!result.contents.isNullOrBlank()) {
                    viewModel.handleInput(result.contents)
                }
            }
        }
    }
}
