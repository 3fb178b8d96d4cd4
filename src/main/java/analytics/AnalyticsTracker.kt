package analytics

import android.content.Context
import app.common.ApiResult
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.integration.LoginIntegrationRespose
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import data.exercisebank.workoutUrl
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

/** The workout service's call that connects the member to a gym machine. */
interface MachinesApi {
    @POST
    suspend fun submit(@Url url: String, @Body machine: QRMachineRequest): LoginIntegrationRespose
}

/**
 * The gym machines the member connects to by their QR code (the first commit's Koin hands this
 * type to the workout view models as their `machinesRepository`).
 */
class AnalyticsTracker(private val context: Context, private val machinesApi: MachinesApi) {

    /** Connects the member to the machine read from its QR code; the machine then sends its exercises. */
    suspend fun submit(machine: QRMachineRequest): ApiResult<LoginIntegrationRespose> = try {
        ApiResult.Success(machinesApi.submit(workoutUrl(context, R.string.workoutV2MachinesEndpoint), machine))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
