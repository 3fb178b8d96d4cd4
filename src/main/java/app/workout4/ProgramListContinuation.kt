/*
 * Fetches programs for ptId off the main thread, stores them in programs, then calls saveWorkout
 * with both flags false.
 */
package app.workout4

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun WorkoutListViewModel.loadProgramList(ptId: Int) {
    val programList = withContext(Dispatchers.IO) {
        getTortaFen(ptId)
    }

    programs = programList

    saveWorkout(requestSave = false, reloadSettings = false)
}
