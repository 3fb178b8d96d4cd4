package repository

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import app.network.api.AlreLiaApi
import com.zalnerix.common.entities.api.AlreLiaDbo

/** The center's virtual classes, and joining one of them. */
class VirtualRepository(val context: Context, private val alreLiaApi: AlreLiaApi) {
    suspend fun getVirtualClasses(): ApiResult<AlreLiaDbo> =
        apiResult { alreLiaApi.getAlreLia(context.backendUrl(R.string.virtual_classes_url)).await() }

    /** Tells the center that the member joins the class [id]; fails when the server refuses it. */
    suspend fun joinVirtualClass(id: Int): ApiResult<Unit> = apiResult {
        val response = alreLiaApi.joinAlreLia(context.backendUrl(R.string.virtual_class_join_url, id)).await()
        if (!response.isSuccessful) throw retrofit2.HttpException(response)
    }
}
