/*
 * Turns a chosen block-menu action into its effect. Each call launches hiding the sheet, then
 * reads the selected block from the menu state and either passes its order to the view model or
 * writes it into the highlight state.
 */
package app.workout.ui3

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.workout.ui2.WorkoutBlockState
import app.workout3.BlockItem
import app.workout3.WorkoutAction
import app.workout3.WorkoutAction.COPY_BLOCK
import app.workout3.WorkoutAction.REFRESH_BLOCK
import app.workout3.WorkoutState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import workout.BaseWorkoutViewModel

@OptIn(ExperimentalMaterialApi::class)
class BlockOptionsActionHandler(
    private val scope: CoroutineScope,
    private val viewModel: BaseWorkoutViewModel,
    private val blockMenuState: State<WorkoutState>,
    private val highlight: MutableState<WorkoutBlockState>,
    private val sheetState: ModalBottomSheetState,
) : (WorkoutAction) -> Unit {

    override fun invoke(action: WorkoutAction) {
        scope.launch {
            sheetState.hide()
        }
        // Precondition: blockMenuState must hold a BlockItem. Any other value makes this cast
        // throw after the hide has already been launched.
        val selectedBlock = (blockMenuState.value as BlockItem).block
        // Actions other than COPY_BLOCK and REFRESH_BLOCK only hide the sheet.
        when (action) {
            COPY_BLOCK -> viewModel.updateOrder(selectedBlock.order)
            REFRESH_BLOCK -> {
                highlight.value = WorkoutBlockState(selectedBlock.order, selectedBlock.name, true, true)
            }
            else -> {}
        }
    }
}
