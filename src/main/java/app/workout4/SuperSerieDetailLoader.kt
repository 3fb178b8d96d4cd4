/*
 * Replaces exercises with the result of superSerieDetailFetch for one super series and one
 * exercise, computed on Dispatchers.Default.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.superSerieDetailLoader(
    superSerie: WorkoutSuperSerieItem,
    exercise: WorkoutExerciseItem
) {
    exercises = withContext(Dispatchers.Default) {
        superSerieDetailFetch(superSerie, exercise)
    }
    // This runs only after the assignment above, so the new list is already in place when
    // saveWorkout runs with both flags false.
    saveWorkout(requestSave = false, reloadSettings = false)
}
