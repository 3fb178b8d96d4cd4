/*
 * Shows a loading state, loads the exercise bank into filterBank on the IO dispatcher, runs an
 * unfiltered search, then starts a separate fetch without waiting for it.
 */
package app.workout4

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun ExercisesBankViewModel.ExercisesBankLoader2() {
    mutableState.k(AddOrReplaceExerciseState(isLoading = true, workoutId = workoutId))
    filterBank = withContext(Dispatchers.IO) { ExercisesBankLoader() }
    searchExercises(null)
    // Because this is launched in viewModelScope, the function returns before the fetch finishes.
    viewModelScope.launch { FetchExercisesBankLambda() }
}
