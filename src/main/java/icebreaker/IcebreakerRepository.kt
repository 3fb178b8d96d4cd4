/*
 * Sends, fetches and saves icebreakers over IcebreakerApi, wrapping every outcome in ApiResult.
 * Each call builds its URL from the localized server_url plus an endpoint string, awaits the
 * response and turns any exception into a Failure. Cancellation is the one exception passed on.
 */
package icebreaker

import android.content.Context
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import app.R
import app.common.ApiResult
import app.api.IcebreakerApi
import app.localization.getLocalizedString
import kotlin.coroutines.cancellation.CancellationException

class IcebreakerRepository(
    private val context: Context, private val icebreakerApi: IcebreakerApi
) {

    /**
     * SEND ICEBREAKER
     *  */
    suspend fun sendIcebreaker(): ApiResult<Unit> {
        // Only status 200 counts as success, so a response such as 201 or 204 takes the failure
        // branch.
        return try {
            val pathEndPoint = getLocalizedString(context, R.string.server_url) +
                    context.getString(R.string.endPointIcebreakerSend)
            val response = icebreakerApi.send(pathEndPoint).await()
            if(response.code() == 200) {
                ApiResult.Success(Unit)
            } else {
                ApiResult.Failure(Throwable())
            }
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; otherwise the catch below would
            // swallow it as a Failure.
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }

    /**
     * FETCH ICEBREAKER
     *  */
    suspend fun fetchIcebreaker(): ApiResult<IcebreakerDto> {
        return try {
            val pathEndPoint = getLocalizedString(context, R.string.server_url) +
                    context.getString(R.string.endPointIcebreakers)
            val response = icebreakerApi.fetch(pathEndPoint).await()
            // The status code is not checked here. A null body throws from !! and is caught below
            // as a Failure.
            ApiResult.Success(response.body()!!)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }

    /**
     * SAVE ICEBREAKER
     *  */
    suspend fun saveIcebreaker(dto: IcebreakerDto): ApiResult<Unit> {
        return try {
            val pathEndPoint = getLocalizedString(context, R.string.server_url) +
                    context.getString(R.string.endPointIcebreakers)
            val response = icebreakerApi.save(
                pathEndPoint, dto).await()
            if(response.code() == 200) {
                ApiResult.Success(Unit)
            } else {
                val throwable = Throwable()
                val gson = Gson()
                // Gson returns null for a null string, so a missing error body makes error.errors
                // throw. An empty errors list makes the [0] index throw. Either way the catch
                // returns a plain Failure(e) instead of the server error.
                val error = gson.fromJson(response.errorBody()?.string(),
                    ErrorArray::class.java)
                // Only the first server error is kept, paired with a bare Throwable.
                ApiResult.Failure(error.errors[0], throwable)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }
}
