/*
 * Replaces an exercise with one chosen from the exercise bank: the update runs on IO, its result
 * becomes exercises, then saveWorkout(false, false) runs on the caller's dispatcher.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.loadExerciseBlockCoroutine(
    workoutItem: WorkoutExerciseItem,
    exerciseBankItem: WorkoutExerciseItem
) {
    exercises = withContext(Dispatchers.IO) {
        updateWorkoutExerciseBankExercise(
            exerciseToUpdate = workoutItem,
            selectedExercise = exerciseBankItem
        )
    }
    saveWorkout(false, false)
}
