/*
 * Draws one of two screens from stored, loosely typed arguments, chosen by mode. Mode 0 casts data
 * and state to the exercise-selection types, and any other mode casts them to
 * ProgramItemDetailsDto and ExerciseMapper for c_2.A. The casts run on each invocation, so the
 * mode must match the argument types or a ClassCastException is thrown.
 */
package app.workout.ui3

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import com.bumptech.glide.c_2
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import exercise.ExerciseSelectionState
import screens.ExerciseSelectionScreen
import app.workout4.ExerciseMapper
import viewmodel.TimerViewModel

class ScreenContentWrapper (
    val data: Any?,
    val state: ViewModel,
    val onAction: () -> Unit,
    // Recomposition flags of the original call.
    val changed: Int,
    val defaults: Int,
    val mode: Int
) {
    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                ExerciseSelectionScreen(data as ExerciseSelectionState, state as TimerViewModel, onAction)
            }

            else -> {
                c_2.A(data as ProgramItemDetailsDto, state as ExerciseMapper, onAction)
            }
        }
    }
}
