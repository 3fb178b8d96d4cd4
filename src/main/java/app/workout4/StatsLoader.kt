package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import workout.ApiResult

internal suspend fun StatsLoader(
   viewModel: ExerciseHistoryViewModel,
   workoutId: String,
   dateRange: Pair<*, *>?,
) {
   viewModel.uiState.value =
      HistoricalExerciseUiState(loading = true)

   // The two fetches run one after another, not in parallel, so the total wait is their sum.
   val twoMonth = withContext(Dispatchers.IO) {
      DateRangeLoader(dateRange, viewModel)
   }

   val oneMonth = withContext(Dispatchers.IO) {
      FetchDateRangeLambda(dateRange, viewModel)
   }

   when {
      // When both lists are non-empty they are concatenated before grouping, so sessions from both
      // requests appear together, newest key first.
      twoMonth is ApiResult.Success && twoMonth.data.isNotEmpty() && oneMonth is ApiResult.Success && oneMonth.data.isNotEmpty() -> {
         val combined = ArrayList(twoMonth.data)
         combined.addAll(oneMonth.data)
         viewModel.sessions = viewModel.groupByDate(combined).entries
            .sortedWith(compareByDescending { it.key })
         viewModel.updateSelection(workoutId)
      }

      twoMonth is ApiResult.Success && twoMonth.data.isNotEmpty() -> {
         // This branch alone sorts ascending. The other branches put the newest key first.
         viewModel.sessions = viewModel.groupByDate(twoMonth.data).entries
            .sortedWith(compareBy { it.key })
         viewModel.updateSelection(workoutId)
      }

      oneMonth is ApiResult.Success && oneMonth.data.isNotEmpty() -> {
         viewModel.sessions = viewModel.groupByDate(oneMonth.data).entries
            .sortedWith(compareByDescending { it.key })
         viewModel.updateSelection(workoutId)
      }
      else -> {
         // Empty data is treated the same as a failure and shows the request error.
         viewModel.uiState.value =
            HistoricalExerciseUiState(false, workoutId, null, null, errorRequest = true)
      }
   }
}
