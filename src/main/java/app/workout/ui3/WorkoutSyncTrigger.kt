package app.workout.ui3

import app.workout4.WorkoutSyncViewModel

/**
 * Refreshes the view model; kinds 0 and 2 also start a load afterwards.
 */
class WorkoutSyncTrigger(
  private val viewModel: WorkoutSyncViewModel,
  private val kind: Int,
) : () -> Unit {
  override fun invoke() {
    // The refresh always runs first. Kind 0 then loads, kind 1 stops there, and every other kind
    // syncs.
    when (kind) {
      0 -> {
        viewModel.refresh()
        viewModel.loadWorkouts()
      }
      1 -> viewModel.refresh()
      else -> {
        viewModel.refresh()
        viewModel.syncWorkouts()
      }
    }
  }
}
