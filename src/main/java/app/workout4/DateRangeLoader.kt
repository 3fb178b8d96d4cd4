package app.workout4

import app.workout3.DateRangeOption

// Falls back to the three-month range when no range is given or the first request yields nothing
internal suspend fun DateRangeLoader(dateRange: Pair<*, *>?, viewModel: ExerciseHistoryViewModel) =
   dateRange?.let {
      // The pair's elements are cast to String, so a pair holding anything else throws here.
      viewModel.workoutRepository.fetchExerciseHistory(
         idExercise = viewModel.idExercise,
         startDate = it.first as String,
         endDate = it.second as String
      )
   } ?: dateRange(DateRangeOption.THREE_MONTH).let {
      viewModel.workoutRepository.fetchExerciseHistory(
         idExercise = viewModel.idExercise,
         startDate = it.first as String,
         endDate = it.second as String
      )
   }
