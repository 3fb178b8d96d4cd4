package app.workout4

import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Swaps the selected bank exercise into one item. The work runs on IO, then the workout is saved
 * with both flags false.
 */
private suspend fun WorkoutExerciseViewModel.loadExerciseBlockCoroutine(
    workoutItem: WorkoutExerciseItem,
    exerciseBankItem: ExerciseBankItem
) {
    workoutItems = withContext(Dispatchers.IO) {
        updateWorkoutExerciseBankExercise(
            exerciseToUpdate = workoutItem,
            selectedExercise = exerciseBankItem
        )
    }
    saveWorkout(false, false)
}
