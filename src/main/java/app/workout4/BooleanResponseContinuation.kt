/*
 * Queries the connection status for an origin on the IO dispatcher and turns the answer into an
 * IntegrationState: Success gives isConnected from the BooleanResponse value, and any other result
 * gives isError.
 */
package app.workout4

import api.ApiResult
import com.zalnerix.common.entities.api.BooleanResponse
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkoutListViewModel.booleanResponseContinuation(origin: WorkoutMobileOrigin) {
  when(val r = withContext(Dispatchers.IO) {
    fetchOriginContinuation(origin)
  }) {
    is ApiResult.Success -> {
      integrationState.k(IntegrationState(isConnected = (r.value as BooleanResponse).value))
    }
    else -> {
      integrationState.k(IntegrationState(isError = true))
    }
  }
}
