/*
 * Rebuilds exercises from a value and an index on Dispatchers.Default, then calls saveWorkout with
 * both flags false.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.exerciseValueLoader(
    value: String,
    index: Int
) {
    exercises = withContext(Dispatchers.Default) {
        exerciseValueFetch(value, index)
    }
    saveWorkout(requestSave = false, reloadSettings = false)
}
