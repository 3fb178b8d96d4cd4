/*
 * Handles a toggle change: stores checked in the state and the view model's loading flag, then
 * filters again with the current filters and search query.
 */
package app.workout.ui3

import app.workout4.SelfAssignedViewModel

/**
 * Updates the toggle state and reapplies the filters.
 */
class SeriesToggleChangeHandler(
  private val viewModel: SelfAssignedViewModel,
  private val state: androidx.compose.runtime.MutableState<Boolean>,
  private val kind: Int,
) : (Boolean) -> Unit {
  override fun invoke(checked: Boolean) {
    state.value = checked
    viewModel.loading = checked
    viewModel.applyFilters(viewModel.filtersSelected, viewModel.searchQuery, checked)
  }
}
