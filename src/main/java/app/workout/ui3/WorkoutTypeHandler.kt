/*
 * Turns timer screen callbacks into TimerViewModel work. The construction index decides how the
 * value is cast and which coroutine or call runs.
 */
package app.workout.ui3

import androidx.lifecycle.viewModelScope
import app.shared.ExerciseSelectionState
import app.shared.IntervalsData
import app.workout4.TimerRestore
import app.workout4.TimerStart
import app.workout4.TimerStopCoroutine
import app.workout4.TimerViewModel
import app.workout4.setIntervalsData
import app.workout4.setTimerValue
import kotlinx.coroutines.launch

class WorkoutTypeHandler(
    val viewModel: TimerViewModel,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        // Indices 0, 3 and any unlisted index treat the value as a WorkoutType. Indices 1, 2 and 4
        // cast it to IntervalsData, ExerciseSelectionState or a Boolean/WorkoutType pair.
        when (index) {
            0, 3 -> onTypeChanged(value as WorkoutType)
            1 -> {
                val newIntervalsData = value as IntervalsData
                viewModel.viewModelScope.launch { setIntervalsData(viewModel, newIntervalsData) }
            }
            2 -> {
                val newTimerValue = value as ExerciseSelectionState
                viewModel.viewModelScope.launch { setTimerValue(viewModel, newTimerValue) }
            }
            4 -> {
                val pair = value as Pair<Boolean, WorkoutType>
                // Pair(true, TIMER) launches TimerStart with true as its third argument; a false
                // first element launches TimerStopCoroutine and ignores the type.
                if (pair.first) {
                    val type = pair.second
                    viewModel.viewModelScope.launch { TimerStart(viewModel, type, true, null).invoke(this, null) }
                } else {
                    viewModel.viewModelScope.launch { TimerStopCoroutine(viewModel, null).invoke(this, null) }
                }
            }
            else -> onTypeChanged(value as WorkoutType)
        }
    }

    fun onTypeChanged(type: WorkoutType) {
        // Index 3 launches TimerStart with false, unlike 4. Any unlisted index calls
        // refreshSettings synchronously rather than in a coroutine.
        when (index) {
            0 -> viewModel.viewModelScope.launch { TimerRestore(viewModel, type, null).invoke(this, null) }
            3 -> viewModel.viewModelScope.launch { TimerStart(viewModel, type, false, null).invoke(this, null) }
            else -> {
                viewModel.refreshSettings()
            }
        }
    }
}
