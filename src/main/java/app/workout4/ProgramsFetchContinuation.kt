/*
 * Passes straight through to getPrograms, returning its result unchanged.
 */
package app.workout4

import app.common.ApiResult as Result
import data.exercisebank.ProgramDataSource

internal suspend fun ProgramDataSource.fetchPrograms(): Result<List<TortaFen>?> {
    return getPrograms()
}
