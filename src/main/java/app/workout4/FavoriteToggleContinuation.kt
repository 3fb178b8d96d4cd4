/*
 * Sends the favourite flag off the main thread; on failure the local favorite flag is flipped back
 * and the state re-emitted, while success leaves both untouched.
 */
package app.workout4

import app.common.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutDetailViewModel.toggleFavorite(favorite: Boolean) {
    val result = withContext(Dispatchers.IO) {
        setWorkoutFavorite(isFavorite = favorite)
    }
    if (result is ApiResult.Failure) {
        this.favorite = !this.favorite
        updateState()
    }
}
