/*
 * Adds, updates or removes the member's place in a class's waiting list.
 */
package data

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams
import network.api.WaitingListApi
import retrofit2.HttpException

/** The member's places in the waiting lists of full classes. */
class WaitingListRepository(val context: Context, private val waitingListApi: WaitingListApi) {
    /**
     * Adding sends the schedule id and date in the request body, while deleting puts them in the
     * url path.
     */
    suspend fun addOrUpdateWaitingList(idSchedule: Int, date: String): ApiResult<Unit> = apiResult {
        // The awaited Response does not throw on an error status, so a non-success status is
        // thrown here as an HttpException inside the apiResult block.
        waitingListApi.addOrUpdateWaitingList(context.backendUrl(R.string.waiting_list_url), AddOrUpdateWaitingListParams(idSchedule, date)).await().let { if (!it.isSuccessful) throw HttpException(it) }
    }

    suspend fun deleteWaitingList(idSchedule: Int, date: String): ApiResult<Unit> = apiResult {
        waitingListApi.deleteWaitingList(context.backendUrl(R.string.waiting_list_place_url, idSchedule, date)).await().let { if (!it.isSuccessful) throw HttpException(it) }
    }
}
