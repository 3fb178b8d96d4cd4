/*
 * Fetches the member's favourite activities. backendUrl builds the endpoint URL from a string
 * resource, and the awaited call runs inside apiResult, which turns the outcome into an ApiResult.
 */
package app.continuations

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import com.zalnerix.common.entities.api.booking.FavoriteActivities
import network.api.FavoriteActivitiesApi

/** The activities the member marked as favourite. */
class FavoriteActivitiesRepository(val context: Context, private val favoriteActivitiesApi: FavoriteActivitiesApi) {
    suspend fun getFavoriteActivities(): ApiResult<FavoriteActivities> =
        apiResult { favoriteActivitiesApi.getFavoriteActivities(context.backendUrl(R.string.favorite_activities_url)).await() }
}
