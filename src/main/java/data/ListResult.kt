/*
 * Sets whether an activity is one of the member's favourites in one call. The activity id and the
 * flag both go into the url path rather than a request body.
 */
package data

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import com.zalnerix.common.entities.api.booking.AssignFavoriteActivitiesData
import network.api.AssignFavoriteActivitiesApi

/** Marks and unmarks the member's favourite activities. */
class ListResult(val context: Context, private val assignFavoriteActivitiesApi: AssignFavoriteActivitiesApi) {
    suspend fun assignFavoriteActivity(idActivity: Int, favorite: Boolean): ApiResult<AssignFavoriteActivitiesData> = apiResult {
        // getString formats the Boolean into the url, so it appears there as the text true or
        // false.
        assignFavoriteActivitiesApi.assignFavoriteActivities(context.backendUrl(R.string.favorite_activity_url, idActivity, favorite)).await()
    }
}
