/*
 * Fetches the list for the query on the IO dispatcher, stores it, then fetches workout data.
 */
package workout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend  fun BaseWorkoutViewModel.loadListSuspend(query: String) {
    val list = withContext(Dispatchers.IO) { fetchListSuspend(query) }
    setWorkoutItems(list)
    fetchWorkoutData()
}
