/*
 * Sends one untyped value to a block-editing view model call chosen by index. Indexes 0 and 3 read
 * it as a count, 1 and 4 as a block name, and any other index as a BlockOption. Each path then
 * resets the shared state to close its prompt.
 */
package app.workout.ui3

import androidx.compose.runtime.MutableState
import blocks.BlockDialogState
import blocks.BlockMenuState
import blocks.BlockOption
import workout.BaseWorkoutViewModel

class InputActionHandler(
    private val viewModel: BaseWorkoutViewModel,
    private val state: MutableState<Any?>,
    private val index: Int,
) : (Any?) -> Unit {

    override operator fun invoke(value: Any?) {
        when (index) {
            0, 3 -> onCountChanged((value as Number).toInt())
            1, 4 -> invoke(value as String)
            else -> onOptionSelected(value as BlockOption)
        }
    }

    fun onCountChanged(count: Int) {
        when (index) {
            else -> {
                state.value = false
                // A count of zero or less is sent as null. For example, 0 becomes null and 3 stays
                // 3.
                viewModel.onIndexChanged(if (count > 0) count else null)
            }
        }
    }

    fun invoke(name: String) {
        when (index) {
            else -> {
                // The state must hold a BlockDialogState here. In edit mode the block at
                // blockIndex is renamed, otherwise a new block is added.
                if ((state.value as BlockDialogState).isEditing) {
                    val blockIndex = (state.value as BlockDialogState).blockIndex
                    viewModel.renameBlock(name, blockIndex)
                } else {
                    viewModel.addBlock(name)
                }
                state.value = BlockDialogState(false)
            }
        }
    }

    fun onOptionSelected(option: BlockOption) {
        when (index) {
            else -> {
                // The block index is read before the state is replaced with a fresh
                // BlockMenuState.
                val blockIndex = (state.value as BlockMenuState).blockIndex
                viewModel.applyBlockOption(option, blockIndex)
                state.value = BlockMenuState()
            }
        }
    }
}
