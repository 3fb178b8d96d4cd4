/*
 * Recomputes exercises from a super series and two exercises on Dispatchers.Default, then calls
 * saveWorkout with both flags false.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.superSerieExercisesLoader(
    superSerie: WorkoutSuperSerieItem,
    firstExercise: WorkoutExerciseItem,
    secondExercise: WorkoutExerciseItem
) {
    // withContext suspends until the fetch finishes, so the assignment and then the save happen
    // back on the caller's dispatcher, in that order.
    exercises = withContext(Dispatchers.Default) {
        superSerieExercisesFetch(superSerie, firstExercise, secondExercise)
    }
    saveWorkout(requestSave = false, reloadSettings = false)
}
