/*
 * Like the plain query load, but passes a limit to the fetch; the list is stored before workout
 * data is fetched.
 */
package workout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BaseWorkoutViewModel.loadListWithIndex(query: String, limit: Int) {
    val list = withContext(Dispatchers.IO) { fetchListWithIndex(query, limit) }
    setWorkoutItems(list)
    fetchWorkoutData()
}
