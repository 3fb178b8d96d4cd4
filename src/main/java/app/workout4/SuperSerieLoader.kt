/*
 * Replaces exercises with superSerieFetch's result for one super series, computed on
 * Dispatchers.Default, then calls saveWorkout with both flags false.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.superSerieLoader(
    item: WorkoutSuperSerieItem
) {
    exercises = withContext(Dispatchers.Default) {
        superSerieFetch(item)
    }
    saveWorkout(requestSave = false, reloadSettings = false)
}
