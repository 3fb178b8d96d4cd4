/*
 * Reloads a routine week's workout header and rebuilds the owner's session exercise list from it.
 * It publishes a copy of that list to sessionLive, or an empty list on failure.
 */
package app.viewmodels

import app.common.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RefreshRoutineSession internal constructor(
    private val owner: RoutineSessionViewModel,
    private val routineId: Int,
    private val weekNumber: Int
) {
    suspend fun run() {
        val resp = withContext(Dispatchers.IO) {
            owner.trainingRepo.getWorkoutHeader(routineId = routineId, weekNumber = weekNumber)
        }
        when (resp) {
            is ApiResult.Success -> {
                // Clearing first keeps entries from the previous header out of the rebuilt list.
                owner.sessionExercises.clear()
                owner.routineSession = resp.data
                owner.loadSessionParts()                             // rebuilds sessionExercises
                // A new ArrayList is posted, so later changes to sessionExercises do not alter the
                // published list.
                owner.sessionLive.value = ArrayList(owner.sessionExercises)
            }
            is ApiResult.Failure -> owner.sessionLive.value = ArrayList()
        }
    }
}
