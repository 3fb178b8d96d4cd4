/*
 * Wraps a confirmation check as a no-argument callback whose behavior is chosen by which public
 * constructor is used. The two public constructors differ only in parameter order: view model
 * first gives kind 0, onResult first gives kind 1.
 */
package app.workout.ui3

import androidx.compose.runtime.State
import workout.ExerciseBankUiState
import app.workout.bank.ExerciseBankViewModel

/**
 * Kind 0 refreshes the status and then reports it or asks for confirmation;
 * kind 1 reports a confirmed status or refreshes it.
 */
class InitialLoader private constructor(
    val kind: Int,
    val viewModel: ExerciseBankViewModel,
    val onResult: (Boolean) -> Unit,
    val uiState: State<ExerciseBankUiState>
) : Function0<Unit> {

    constructor(
        viewModel: ExerciseBankViewModel,
        onResult: (Boolean) -> Unit,
        uiState: State<ExerciseBankUiState>
    ) : this(0, viewModel, onResult, uiState)

    constructor(
        onResult: (Boolean) -> Unit,
        viewModel: ExerciseBankViewModel,
        uiState: State<ExerciseBankUiState>
    ) : this(1, viewModel, onResult, uiState)

    override fun invoke() {
        runLoader()
    }

    private fun runLoader(): Unit {
        when (kind) {
            0 -> {
                viewModel.refreshStatus()
                // uiState.value is read again after refreshStatus returns. Confirmed wins over
                // declined, and when neither is set onResult is not called; the view model is
                // asked to confirm instead.
                if (uiState.value.isConfirmed) {
                    onResult(true)
                } else if (uiState.value.isDeclined) {
                    onResult(false)
                } else {
                    viewModel.requestConfirmation()
                }
            }
            else -> {
                // Unlike kind 0, this branch never sends onResult(false); a status that is not
                // confirmed only triggers a refresh.
                if (uiState.value.isConfirmed) {
                    onResult(true)
                } else {
                    viewModel.refreshStatus()
                }
            }
        }
    }
}
