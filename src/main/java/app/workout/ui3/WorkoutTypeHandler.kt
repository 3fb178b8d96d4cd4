package app.workout.ui3

import androidx.lifecycle.viewModelScope
import app.shared.ExerciseSelectionState
import app.shared.IntervalsData
import app.workout4.TimerViewModel
import app.workout4.setIntervalsData
import app.workout4.setTimerValue
import app.workout4.timerRestore
import app.workout4.timerStart
import app.workout4.timerStopCoroutine
import kotlinx.coroutines.launch

/**
 * The index fixes both the expected argument type and the action; a value of the wrong type throws
 * ClassCastException.
 */
class WorkoutTypeHandler(
    val viewModel: TimerViewModel,
    val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            // Indexes 0 and 3 branch again inside onTypeChanged: 0 restores, 3 starts without the
            // flag that index 4 sets.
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
                // first = true starts the timer for the given type; false stops it, and the type
                // is ignored.
                val pair = value as Pair<Boolean, WorkoutType>
                if (pair.first) {
                    val type = pair.second
                    viewModel.viewModelScope.launch { timerStart(viewModel, type, true) }
                } else {
                    viewModel.viewModelScope.launch { timerStopCoroutine(viewModel) }
                }
            }
            else -> onTypeChanged(value as WorkoutType)
        }
    }

    fun onTypeChanged(type: WorkoutType) {
        when (index) {
            0 -> viewModel.viewModelScope.launch { timerRestore(viewModel, type) }
            3 -> viewModel.viewModelScope.launch { timerStart(viewModel, type, false) }
            else -> {
                // Runs on the calling thread; this is the only branch that launches no coroutine.
                viewModel.refreshSettings()
            }
        }
    }
}
