/*
 * Recomputes the exercise list from a pair of exercises on Dispatchers.Default, stores it in
 * exercises, then calls saveWorkout with both flags false.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.exercisePairLoader(
    firstExercise: WorkoutExerciseItem,
    secondExercise: WorkoutExerciseItem
) {
    exercises = withContext(Dispatchers.Default) {
        exercisePairFetch(firstExercise, secondExercise)
    }
    saveWorkout(requestSave = false, reloadSettings = false)
}
