/*
 * Holds the calendar workout screen state for one workoutId in a MutableStateFlow, which is
 * exposed read-only as workoutFlow. Creating the view model starts WorkoutRefresher, which shows
 * loading and then calls loadWorkout. loadWorkout fetches the workout through WorkoutDeleter on
 * Dispatchers.IO and replaces the whole state with either the workout or errorLoading.
 */
package app.workout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session2.SettingsRepository
import data.exercisebank.WorkoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.ApiResult
import app.workout4.WorkoutDetailsInCalendarState

class WorkoutViewModel(
   val workoutId: String,
   val settingsRepository: SettingsRepository,
   val workoutV2Repository: WorkoutRepository
): ViewModel() {
   val workoutState: MutableStateFlow<WorkoutDetailsInCalendarState> = MutableStateFlow(
      WorkoutDetailsInCalendarState()
   )
   val workoutFlow: StateFlow<WorkoutDetailsInCalendarState> = workoutState.asStateFlow()

   init {
      // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
      viewModelScope.launch {
            WorkoutRefresher(this@WorkoutViewModel)
      }
   }

   suspend fun loadWorkout() {
      val result = withContext(Dispatchers.IO) {
         // The workout of the calendar entry, fetched by its id.
         WorkoutDeleter(this@WorkoutViewModel)
      }

      // Only Success and Failure are handled. For any other result, the state set before the call
      // stays in place.
      when (result) {
         is ApiResult.Success -> {
            val response = result.data
            workoutState.value =
               WorkoutDetailsInCalendarState(workout = response)
         }
         is ApiResult.Failure -> {
            workoutState.value =
               WorkoutDetailsInCalendarState(errorLoading = true)
         }
      }
   }
}
