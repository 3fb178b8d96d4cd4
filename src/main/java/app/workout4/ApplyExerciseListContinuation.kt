/*
 * Replaces the model's exercises with the list that applyExerciseListBlock builds on the IO
 * dispatcher, then calls saveWorkout with both flags false.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutListViewModel.ApplyExerciseListContinuation(
    list: List<WorkoutExerciseItem>
) {
    exercises = withContext(Dispatchers.IO) { applyExerciseListBlock(list) }
    saveWorkout(requestSave = false, reloadSettings = false)
}
