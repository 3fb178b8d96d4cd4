package app.weight

import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import kotlinx.coroutines.launch

/**
 * Reads the member's current weight into [viewModel]'s state, which shows loading meanwhile; a
 * read that fails leaves the state with no weight.
 */
fun loadCurrentWeight(viewModel: CurrentWeightViewModel) {
    viewModel.uiState.value = LastWeightUiState(true, null, 2)
    viewModel.viewModelScope.launch {
        val result = viewModel.currentWeightRepository.fetchCurrentWeight()
        viewModel.uiState.value = LastWeightUiState(false, (result as? ApiResult.Success)?.data, 0)
    }
}
