/*
 * Saves the exercises off the main thread and calls publishState, then passes the callback the
 * saved value on Success or null for any other result.
 */
package app.workout4

import api.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutListViewModel.callbackContinuation(callback: Function1<Any?, Unit>) {
  listState.k(ListState(loading = true))
  when(val r = withContext(Dispatchers.IO) {
    saveExercisesContinuation()
  }) {
    is ApiResult.Success -> {
      publishState()
      callback(r.value)
    }
    else -> {
      publishState()
      callback(null)
    }
  }
}
