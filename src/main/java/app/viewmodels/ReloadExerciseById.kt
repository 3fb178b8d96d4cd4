/*
 * Refreshes one exercise. It checks that the exercise's progress request succeeds, then reloads a
 * workout header and rebuilds the owner's session exercises. Finally it posts to errorLive the
 * rebuilt entry whose idExerciseDetail equals exerciseId. If either request fails or nothing
 * matches, errorLive gets null.
 */
package app.viewmodels

import app.common.ApiResult
import com.zalnerix.common.entities.api.training.Exercise
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReloadExerciseById internal constructor(
    private val owner: RoutineSessionViewModel,
    private val routineId: Int,
    private val exerciseId: Long,
    private val weekNumber: Int,
    private val dayNumber: Int,
    private val partId: Int
) {
    suspend fun run() {
        val ex = withContext(Dispatchers.IO) {
            owner.trainingRepo.getExerciseProgress(routineId, weekNumber, exerciseId)
        }
        // The progress response works only as a gate, and its data is never read.
        if (ex !is ApiResult.Success) {
            owner.errorLive.value = null
            return
        }
        val part = withContext(Dispatchers.IO) {
            owner.trainingRepo.getWorkoutHeader(dayNumber, partId)
        }
        if (part is ApiResult.Success) {
            owner.sessionExercises.clear()
            owner.routineSession = part.data
            owner.loadSessionParts()
            var updated: Exercise? = null
            // The search stops at the first matching entry, so any later duplicates are ignored.
            for (item in owner.sessionExercises) {
                if (item.idExerciseDetail == exerciseId) { updated = item; break }
            }
            owner.errorLive.value = updated
        } else {
            owner.errorLive.value = null
        }
    }
}
