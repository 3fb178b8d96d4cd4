/*
 * Shows loading in workoutState, waits 300 ms, then calls loadWorkout to replace that state.
 */
package app.workout4

import kotlinx.coroutines.delay
import app.workout4.WorkoutDetailsInCalendarState

internal suspend fun WorkoutRefresher(viewModel: WorkoutViewModel) {
   viewModel.workoutState.value =
      WorkoutDetailsInCalendarState(loading = true)
   delay(300L)
   viewModel.loadWorkout()
   }
