/*
 * Records the chosen tab on the view model and republishes the UI state with that tab.
 */
package app.workout.ui3

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import app.workout4.SelfAssignedViewModel
import app.workout4.SelfAssignedData

/**
 * Stores the selected tab and publishes it in the UI state.
 */
class SelfAssignedSeriesUpdater(
  private val viewModel: SelfAssignedViewModel,
) : (Int) -> Unit {
  override fun invoke(intValue: Int) {
    viewModel.selectedTab = intValue
    val value: SelfAssignedData = viewModel.uiState.value
    val data: SelfAssignedListData = value.data
    // Only the tab changes; the loading flag, list data and filter options are copied from the
    // state read above.
    viewModel.uiState.value = SelfAssignedData(value.isLoading, data, value.filterOptions, intValue)
  }
}
