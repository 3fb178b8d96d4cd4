/*
 * Puts the history screen into loading, then runs two history fetches one after the other on
 * Dispatchers.IO: DateRangeLoader first, then FetchDateRangeLambda. Whichever results succeeded
 * with data are grouped by date through groupByDate, sorted into viewModel.sessions with the
 * newest HistoryDateKey first, and updateSelection is called with workoutId.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ApiResult

internal suspend fun StatsLoader(
   viewModel: ExerciseHistoryViewModel,
   workoutId: String,
   dateRange: Pair<*, *>?,
) {
   viewModel.uiState.value =
      ExerciseHistoryUiState(loading = true)

   val twoMonth = withContext(Dispatchers.IO) {
      DateRangeLoader(dateRange, viewModel)
   }

   val oneMonth = withContext(Dispatchers.IO) {
      FetchDateRangeLambda(dateRange, viewModel)
   }

   when {
      // When both fetches have data, the twoMonth items come first in the combined list. For
      // example, 3 items and 2 items are grouped as one list of 5.
      twoMonth is ApiResult.Success && twoMonth.data.isNotEmpty() && oneMonth is ApiResult.Success && oneMonth.data.isNotEmpty() -> {
         // Copies into a new list, so adding the oneMonth items leaves twoMonth.data unchanged.
         val combined = ArrayList(twoMonth.data)
         combined.addAll(oneMonth.data)
         viewModel.sessions = (ExerciseHistoryViewModel.groupByDate(viewModel, combined) as Map<*, *>).entries
            .sortedByDescending { it.key as HistoryDateKey }
         ExerciseHistoryViewModel.updateSelection(viewModel, workoutId)
      }

      twoMonth is ApiResult.Success && twoMonth.data.isNotEmpty() -> {
         // Like the other branches, this one puts the newest key first.
         viewModel.sessions = (ExerciseHistoryViewModel.groupByDate(viewModel, twoMonth.data) as Map<*, *>).entries
            .sortedByDescending { it.key as HistoryDateKey }
         ExerciseHistoryViewModel.updateSelection(viewModel, workoutId)
      }

      // Reached only when twoMonth failed or came back empty.
      oneMonth is ApiResult.Success && oneMonth.data.isNotEmpty() -> {
         viewModel.sessions = (ExerciseHistoryViewModel.groupByDate(viewModel, oneMonth.data) as Map<*, *>).entries
            .sortedByDescending { it.key as HistoryDateKey }
         ExerciseHistoryViewModel.updateSelection(viewModel, workoutId)
      }
      else -> {
         // Set both when the fetches failed and when they succeeded with empty lists.
         viewModel.uiState.value =
            ExerciseHistoryUiState(false, workoutId, null, null, errorRequest = true)
      }
   }
}
