/*
 * Replaces an exercise inside a superserie with one chosen from the exercise bank, passing the
 * superserie to the update, then saves with both flags false.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.loadSuperSerieCoroutine(
    superSerieItem: WorkoutSuperSerieItem,
    exerciseItem: WorkoutExerciseItem,
    exerciseBankItem: WorkoutExerciseItem
) {
    // Runs on IO, and exercises is assigned before saveWorkout runs.
    exercises = withContext(Dispatchers.IO) {
        updateWorkoutExerciseBankExercise(
            superSerieToUpdate = superSerieItem,
            exerciseToUpdate = exerciseItem,
            selectedExercise = exerciseBankItem
        )
    }
    saveWorkout(false, false)
}
