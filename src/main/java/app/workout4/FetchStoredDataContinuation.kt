package app.workout4

import result.ApiResult

internal suspend fun WorkoutProgramViewModel.FetchStoredDataContinuation(): ApiResult {
    // Fetches by the view model's current programId; callers switch dispatcher themselves.
    return dataSource.fetchProgram(programId)
}
