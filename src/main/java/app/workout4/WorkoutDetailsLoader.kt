/*
 * On a cache hit, fills title and exercises from the cached workout and emits them as loaded;
 * otherwise builds a title and emits the existing exercises without the loaded flag.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.WorkoutDetailsLoader() {
    //check cache offline
    val detail = withContext(Dispatchers.IO) { CachedWorkoutLoader() }
    if (detail != null) {
        title = detail.name
        exercises = detail.details
        bankState.k(ExercisesBankState(title = title, exercises = exercises, hasExercisesLoaded = true))
    } else {
        title = buildTitle()
        bankState.k(ExercisesBankState(title = title, exercises = exercises))
    }
}
