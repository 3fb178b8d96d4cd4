/*
 * Handles text edits: stores the text, copies it into the view model's search query, then filters
 * again with the current filters and loading flag.
 */
package app.workout.ui3

import app.workout4.SelfAssignedViewModel

/**
 * Updates the search text and reapplies the filters.
 */
class SeriesFieldChangeHandler(
  private val viewModel: SelfAssignedViewModel,
  private val state: androidx.compose.runtime.MutableState<String>,
  private val kind: Int,
) : (kotlin.String) -> Unit {
  override fun invoke(it: String) {
    state.value = it
    val value: String = state.value
    viewModel.searchQuery = value
    viewModel.applyFilters(viewModel.filtersSelected, value, viewModel.loading)
  }
}
