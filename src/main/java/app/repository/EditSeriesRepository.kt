/*
 * Reads, edits and deletes the series of one exercise detail through Retrofit calls that all use
 * one address, built from the server address, the workout id and the detail id. Each call turns a
 * thrown exception into ApiResult.Failure, except cancellation, which is rethrown so the caller's
 * coroutine still stops.
 */
package app.repository

import android.content.Context
import app.common.ApiResult
import app.localization.getLocalizedString
import com.zalnerix.common.entities.api.training.series.EditSerie
import com.zalnerix.training.R
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

/** The series the member recorded of one exercise of a session, as the training service keeps them. */
class EditSeriesRepository(
    private val context: Context,
    private val api: EditSeriesApi,
) {
    interface EditSeriesApi {
        @GET suspend fun getSeries(@Url url: String): List<EditSerie>
        /**
         * The PUT answers with a list of series, which editSerie passes on as its result.
         */
        @PUT suspend fun editSerie(@Url url: String, @Body serie: EditSerie): List<EditSerie>
        @DELETE suspend fun deleteSeries(@Url url: String): Boolean
    }

    /**
     * Reading, editing and deleting share this address; only the HTTP method differs.
     */
    private fun url(idWorkoutHeader: Int, idDetail: Long) = getLocalizedString(context, R.string.server_url) +
        context.getString(R.string.api_training_series, idWorkoutHeader, idDetail)

    suspend fun getSeries(idWorkoutHeader: Int, idDetail: Long): ApiResult<List<EditSerie>> =
        try { ApiResult.Success(api.getSeries(url(idWorkoutHeader, idDetail))) } catch (e: CancellationException) { throw e } catch (e: Exception) { ApiResult.Failure(e) }

    /** Keeps [serie] in place of the one with its number, or after the others. */
    suspend fun editSerie(idWorkoutHeader: Int, idDetail: Long, serie: EditSerie): ApiResult<List<EditSerie>> =
        try { ApiResult.Success(api.editSerie(url(idWorkoutHeader, idDetail), serie)) } catch (e: CancellationException) { throw e } catch (e: Exception) { ApiResult.Failure(e) }

    suspend fun deleteSeries(idWorkoutHeader: Int, idDetail: Long): ApiResult<Boolean> =
        try { ApiResult.Success(api.deleteSeries(url(idWorkoutHeader, idDetail))) } catch (e: CancellationException) { throw e } catch (e: Exception) { ApiResult.Failure(e) }
}
