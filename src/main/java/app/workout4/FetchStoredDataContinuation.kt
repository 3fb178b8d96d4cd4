/*
 * Fetches the program for programId from the data source and returns the raw ApiResult.
 */
package app.workout4

import app.common.ApiResult

internal suspend fun WorkoutProgramViewModel.FetchStoredDataContinuation(): ApiResult<*> {
    return dataSource.getProgram(programId)
}
