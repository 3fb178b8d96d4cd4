package app.weight2

import app.common.ApiResult
import com.zalnerix.common.entities.uimodel.health.weight.WeightDataPro

/** The body-composition weighings on the server: those a device measured, and the member's own. */
interface SendMeasurementsRepository {
    suspend fun sendMeasurementsPro(deviceName: String): ApiResult<WeightDataPro>

    suspend fun sendWeightData(weightData: WeightDataPro): ApiResult<Unit>
}
