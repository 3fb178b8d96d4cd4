package app.workout.ui3

import app.workout4.WorkoutListViewModel
import app.workout.ui2.WorkoutBlockState

/**
 * Adds the named block to the block being edited, or creates a new block, then resets the state.
 */
class SeriesBlockHandler(
  private val kind: WorkoutListViewModel,
  private val viewModel: androidx.compose.runtime.MutableState<WorkoutBlockState>,
  private val state: Int,
) : (String) -> Unit {
  /**
   * The block id is read only while editing, so a new block never gets the id of a stale block.
   */
  override fun invoke(name: String) {
    if (viewModel.value.isEditing) {
      val blockId: Int = viewModel.value.blockId
      kind.createBlock(name, blockId)
    } else {
      kind.createBlock(name)
    }
    // The state is reset after the call, so a new editing flag cannot reach the call already made.
    viewModel.value = WorkoutBlockState(false)
  }
}
