package app.session2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.LopdApi
import com.zalnerix.common.entities.api.ParamsBiometryLOPD
import com.zalnerix.common.entities.api.ParamsLopd
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/** Sends the member's consent answers to the centre's data-protection terms. */
class AcceptLopdRepository(private val context: Context, private val lopdApi: LopdApi) {
    /** The member gives or takes back the consent for biometric data (face access). */
    suspend fun accept(isAccepted: Boolean): ApiResult<Unit> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.lopd_biometry_url)
        val response = lopdApi.updateBiometryLopd(url, ParamsBiometryLOPD(isAccepted)).await()
        if (response.isSuccessful) ApiResult.Success(Unit) else ApiResult.Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /** The member accepts (or not) the centre's data-protection terms. */
    suspend fun acceptLopd(isAccepted: Boolean): ApiResult<Unit> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.lopd_url)
        val response = lopdApi.updateLopd(url, ParamsLopd(isAccepted)).await()
        if (response.isSuccessful) ApiResult.Success(Unit) else ApiResult.Failure(HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
