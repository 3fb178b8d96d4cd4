package app.workout.ui3

import app.workout4.RestTimeChange
import app.workout4.WorkoutExerciseViewModel
import l7.r_2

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
                viewModel.updateObserMember(input as String)
            }

            1 -> {
                viewModel.updateRestTime(input as RestTimeChange)
            }

            else -> {
                val result = input as r_2
                // Null or whitespace-only scan contents are dropped, so handleInput only ever gets
                // text with something in it.
                if (!result.a.isNullOrBlank()) {
                    viewModel.handleInput(result.a)
                }
            }
        }
    }
}
