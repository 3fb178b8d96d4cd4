/*
 * Reloads the current exercise's items off the main thread, then rewrites currentExercise with the
 * merged series, the first item's rest time, staff observation and platform, and the toggled state
 * before refreshExercise runs.
 */
package app.workout4

import api.ApiResult
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutExerciseViewModel.applyExerciseUpdateContinuation(completed: Boolean) {
  mutableMachineState.k(MachineState(loading = true))
  when(val r = withContext(Dispatchers.IO) {
    exerciseIdContinuation()
  }) {
    is ApiResult.Success -> {
      // Series from all returned items are joined in order, so an empty result leaves the exercise
      // with no series.
      val sets = (r.value as List<WorkoutExerciseItem>).flatMap { item -> item.series }
      val item = (r.value as List<WorkoutExerciseItem>).firstOrNull()
      // With no returned item, rest time, staff observation and platform keep the current
      // exercise's values.
      val updatedRestTime = (item ?: currentExercise).restTime
      val updatedStaff = item?.observationStaff ?: currentExercise.observationStaff
      val updatedPlatform = item?.idWorkoutPlatform ?: currentExercise.idWorkoutPlatform
      // A completed exercise goes back to pending, any other becomes completed
      currentExercise =  (currentExercise.copy(restTime = updatedRestTime, idWorkoutPlatform = updatedPlatform, observationStaff = updatedStaff, state = if (!completed)  StateExercise.COMPLETED else  StateExercise.PENDING, series = sets))
      refreshExercise()
      mutableMachineState.k(MachineState(saved = true))
    }
    is ApiResult.Failure -> {
      mutableMachineState.k(MachineState(failed = true, saved = false, loading = false))
    }
    else -> {
    }
  }
}
