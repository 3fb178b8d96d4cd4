/*
 * One-argument callback whose size code decides how the Any argument is cast and handled. Code 0
 * treats it as a Lifecycle.Event, 1 as a Boolean draft flag, and any other code as
 * WorkoutProgramWeeks. Passing a value of the wrong type for the code makes the cast throw
 * ClassCastException.
 */
package program.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import app.workout4.ProgramUiState
import app.workout4.ProgramViewModelContract
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks
import kotlinx.coroutines.launch

class ProgramEventHandler(private val viewModel: ProgramViewModelContract, private val size: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when(size) {
            0 -> {
                val event = p1 as Lifecycle.Event
                // Only ON_CREATE acts. With no cached program, the state shows loading while
                // loadProgram runs in the view model's scope; otherwise the cached program is
                // shown at once without reloading.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val currentProgram = viewModel.program
                    val uiState = viewModel.uiState
                    if (currentProgram == null) {
                        uiState.value = ProgramUiState(loading = true)
                        viewModel.viewModelScope.launch {
                            viewModel.loadProgram()
                        }
                    } else {
                        uiState.value = ProgramUiState(program = currentProgram)
                    }
                }
            }
            1 -> {
                val event = p1 as Boolean
                viewModel.isDraft.value = event
                viewModel.viewModelScope.launch {
                    viewModel.toggleProgramState(event)
                }
            }
            else -> {
                val event = p1 as WorkoutProgramWeeks
                val currentProgram = viewModel.program
                // Week changes are ignored while no program is loaded.
                if (currentProgram != null) {
                    viewModel.viewModelScope.launch {
                        viewModel.updateProgram(currentProgram, event)
                    }
                }
            }
        }
    }
}
