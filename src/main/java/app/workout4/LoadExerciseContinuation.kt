/*
 * Replaces exercises with what applyExerciseBlock returns for one exercise, run on the IO
 * dispatcher, then calls saveWorkout with both flags false.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutListViewModel.LoadExerciseContinuation(exercise: WorkoutExerciseItem) {
    exercises = withContext(Dispatchers.IO) { applyExerciseBlock(exercise) }
    saveWorkout(requestSave = false, reloadSettings = false)
}
