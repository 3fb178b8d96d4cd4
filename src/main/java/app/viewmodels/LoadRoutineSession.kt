/*
 * Fetches one session by routine, week and session id on the IO dispatcher and publishes it to the
 * owner's seriesLive.
 */
package app.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadRoutineSession internal constructor(
    private val routineId: Int,
    private val weekNumber: Int,
    private val sessionId: Long,
    private val owner: EditSeriesViewModel
) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            owner.editSeriesRepo.getSession(routineId, weekNumber, sessionId)
        }
        // A Failure publishes null, so readers of seriesLive see null for a failed load.
        when (resp) {
            is ApiResult.Success -> owner.seriesLive.value = resp.data
            is ApiResult.Failure -> owner.seriesLive.value = null
        }
    }
}
