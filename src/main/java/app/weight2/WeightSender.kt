/*
 * Implements SendMeasurementsRepository on top of WeightApi. sendMeasurementsPro fetches
 * measurements for a device and converts them using the age and gender taken from settings.
 * sendWeightData uploads a WeightDataPro for the logged-in user. Each call builds its access token
 * from string resources and wraps errors in ApiResult.Failure.
 */
package app.weight2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString as getBaseUrl
import utils.getAgeInYears
import app.session2.LoginRepository
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProData
import com.zalnerix.common.entities.api.health.weightpro.SendMeasurementsProDataKt.toWeightDataPro
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataKt.toSendMeasurementsData
import health.weight.api.WeightApi
import kotlin.coroutines.cancellation.CancellationException

class WeightSender(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val settingsRepository: SettingsRepository,
    private val sendWeightMeasurementsApi: WeightApi,
) : SendMeasurementsRepository {

    override suspend fun sendMeasurementsPro(deviceName: String): ApiResult<WeightDataPro> {
        return try {
            // The token is the localized auth resource text followed directly by the body-token
            // string with the device name filled in; no separator is added between them.
            val accessToken = getBaseUrl(context, R.string.tgym_resource_header_auth) +
                context.getString(R.string.tgym_api_body_token, deviceName)
            val response: SendMeasurementsProData = sendWeightMeasurementsApi
                .getMeasurementsPro(accessToken)
                .await()

            val settings = settingsRepository.getPersonalData()
            // Despite its name, daysOld holds whatever getAgeInYears returns for the birthdate,
            // parsed with the yyyy-MM-dd pattern.
            val daysOld = getAgeInYears(settings.birthdate, "yyyy-MM-dd")

            ApiResult.Success(toWeightDataPro(response, daysOld, settings.gender))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }

    override suspend fun sendWeightData(weightData: WeightDataPro): ApiResult<Unit> {
        return try {
            // Here the formatted value is the stored user id rather than a device name.
            val accessToken = getBaseUrl(context, R.string.tgym_resource_header_auth) +
                context.getString(
                    R.string.tgym_api_param_iduser,
                    loginRepository.loginPreferences.getUserId()
                )

            val response = sendWeightMeasurementsApi
                .sendMeasurementsPro(accessToken, toSendMeasurementsData(weightData))
                .await()

            // Only status 200 counts as success, so other 2xx codes such as 201 or 204 become a
            // Failure with a bare Throwable.
            return if (response.code() == 200) ApiResult.Success(Unit)
            else ApiResult.Failure(Throwable())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Failure(e)
        }
    }
}
