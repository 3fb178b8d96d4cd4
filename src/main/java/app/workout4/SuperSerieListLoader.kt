/*
 * Rebuilds the view model's exercises from a super series and a list of items, then calls
 * saveWorkout with both flags false.
 */
package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.superSerieListLoader(
    item: WorkoutSuperSerieItem,
    exercises: List<WorkoutItem>
) {
    // this. is needed because the exercises parameter shadows the property, and the parameter is
    // used only as input to the fetch.
    this.exercises = withContext(Dispatchers.Default) {
        superSerieListFetch(item, exercises)
    }
    saveWorkout(requestSave = false, reloadSettings = false)
}
