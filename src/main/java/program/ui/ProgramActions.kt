/*
 * Zero-argument callback whose action depends on the size code: 0 and 1 launch
 * toggleProgramState(isDraft = true) in the view model's scope, 2 resets state and then reloads
 * the program, and any other value only resets state.
 */
package program.ui

import androidx.lifecycle.viewModelScope
import app.workout4.ProgramViewModelContract
import kotlinx.coroutines.launch

class ProgramActions(private val viewModel: ProgramViewModelContract, private val size: Int) : () -> Unit {
    override fun invoke() {
        when(size) {
            0 -> (viewModel.viewModelScope.launch { viewModel.toggleProgramState(isDraft = true) })
            1 -> (viewModel.viewModelScope.launch { viewModel.toggleProgramState(isDraft = true) })
            2 -> {
                viewModel.resetState()
                viewModel.reloadProgram()
            }
            3 -> viewModel.resetState()
            else -> viewModel.resetState()
        }
    }
}
