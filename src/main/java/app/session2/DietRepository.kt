package app.session2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.preferences.ConfigStore
import com.google.gson.Gson
import com.zalnerix.common.entities.api.ErrorArray
import com.zalnerix.common.entities.api.diet.GenerateDiet
import com.zalnerix.common.entities.api.diet.MenuDietDay
import datasource.DietDataSource
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

/** The member's diet on the server: the diet of a day, a new diet, and the consent to the diet terms. */
class DietRepository(val context: Context, private val dietDataSource: DietDataSource) {
    /** The menu the diet screens show now. */
    @JvmField var menuDiet: MenuDietDay? = null

    private fun url(path: Int, vararg args: Any) =
        getLocalizedString(context, R.string.server_url) + context.getString(path, ConfigStore(context).getUserId(), *args)

    /** The diet of the day [initDate] (yyyy-MM-dd); a failure carries the server's ErrorData when it sent one. */
    suspend fun fetchDiet(initDate: String): ApiResult<*> = call { dietDataSource.getDiet(url(R.string.diet_day_url, initDate)).await() }

    suspend fun generateDiet(generateDiet: GenerateDiet): ApiResult<*> =
        call { dietDataSource.generateDiet(url(R.string.diet_generate_url), generateDiet).await() }

    suspend fun sendLOPD(): ApiResult<*> = call { dietDataSource.acceptLOPD(url(R.string.diet_lopd_url)).await() }

    private suspend fun <T> call(request: suspend () -> Response<T>): ApiResult<*> = try {
        val response = request()
        if (response.isSuccessful) {
            ApiResult.Success(response.body() ?: Unit)
        } else {
            val error = runCatching { Gson().fromJson(response.errorBody()?.string(), ErrorArray::class.java).errors[0] }
            ApiResult.Failure(error.getOrNull(), HttpException(response))
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
