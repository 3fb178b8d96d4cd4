/*
 * Builds each service endpoint from a string resource through backendUrl, calls ServiceApi, awaits
 * the reply and runs the work inside apiResult. The reads return the parsed bodies. book and
 * cancel return Unit, and they turn a refused response into an HttpException inside the apiResult
 * block.
 */
package app.services

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import com.zalnerix.common.entities.api.services.BookServiceRequest
import com.zalnerix.common.entities.api.services.CancelBookedRequest
import com.zalnerix.common.entities.api.services.CategoryServiceDto
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto
import retrofit2.HttpException

/** The center's bookable services by category, their time slots, and booking or cancelling one. */
class ServicesRepository(val context: Context, private val serviceApi: ServiceApi) {
    suspend fun getCategories(): ApiResult<List<CategoryServiceDto>> =
        apiResult { serviceApi.getCategories(context.backendUrl(R.string.service_categories_url)).await() }

    /**
     * idCategory reaches the server only through the URL that backendUrl builds.
     */
    suspend fun getServices(idCategory: String): ApiResult<List<ServiceIntoCategoryDto>> =
        apiResult { serviceApi.getServicesIntoCategory(context.backendUrl(R.string.services_of_category_url, idCategory)).await() }

    /**
     * One call per service; idService goes only into the URL.
     */
    suspend fun getSchedules(idService: String): ApiResult<ServiceScheduleListDto> =
        apiResult { serviceApi.getServiceSchedules(context.backendUrl(R.string.service_schedules_url, idService)).await() }

    /** Books the slot [idSlot] of the service [idService] (or its [waitingList]); fails when the server refuses it. */
    suspend fun book(idService: String, idSlot: Int, waitingList: Boolean = false): ApiResult<Unit> = apiResult {
        val response = serviceApi.bookService(context.backendUrl(R.string.service_book_url, idService), BookServiceRequest(idSlot, waitingList)).await()
        // Without this check, a 4xx or 5xx reply would still count as done, because await returned
        // a response rather than throwing.
        if (!response.isSuccessful) throw HttpException(response)
    }

    /** Cancels the member's booking of the slot [idSlot]. */
    suspend fun cancel(idSlot: Int): ApiResult<Unit> = apiResult {
        // The body names the service activity type; the slot itself travels only in the URL.
        val request = CancelBookedRequest(DiaryActivityActions.SERVICE.id, "")
        val response = serviceApi.cancelBooking(context.backendUrl(R.string.service_cancel_url, idSlot), request).await()
        if (!response.isSuccessful) throw HttpException(response)
    }
}
