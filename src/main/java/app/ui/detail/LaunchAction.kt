/*
 * Click handler that drives a bottom sheet state, held in the field named viewModel, and a dialog
 * slot, chosen by kind. Kind 0 launches ResetStateCoroutine, which hides the sheet and then nulls
 * the dialog. Kind 1 sets InstantSpec.INSTANCE and launches LoadCoroutine to show the sheet. Other
 * kinds set DefaultState.INSTANCE and launch DeleteWorkoutsSuspend.
 */
package app.ui.detail

import androidx.compose.runtime.MutableState
import androidx.compose.material.ModalBottomSheetState as Navigator
import app.workout.ui4.DeleteWorkoutsSuspend
import app.workout3.DefaultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAction private constructor(
    private val kind: Int,
    private val scope: CoroutineScope,
    private val viewModel: Navigator,
    private val activeDialog: MutableState<Any?>
) : Function0<Unit> {
    constructor(scope: CoroutineScope, viewModel: Navigator, activeDialog: MutableState<Any?>) :
        this(0, scope, viewModel, activeDialog)

    constructor(scope: CoroutineScope, activeDialog: MutableState<Any?>, viewModel: Navigator, kind: Int) :
        this(kind, scope, viewModel, activeDialog)

    override fun invoke() {
        when (kind) {
            0 -> scope.launch(block = ResetStateCoroutine(viewModel, activeDialog))

            1 -> {
                // The dialog value is assigned before the launch, so it is already set when the
                // sheet starts to show.
                activeDialog.value = InstantSpec.INSTANCE
                scope.launch(block = LoadCoroutine(viewModel))
            }

            else -> {
                activeDialog.value = DefaultState.INSTANCE
                scope.launch(block = DeleteWorkoutsSuspend(viewModel))
            }
        }
    }
}
