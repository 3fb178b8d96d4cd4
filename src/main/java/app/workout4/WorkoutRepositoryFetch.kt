/*
 * Returns the result of resumeDataSource.fetch() unchanged, and emptyErrorHandler branches on it
 * as an ApiResult.
 */
package app.workout4

internal suspend fun WorkoutMapper.repositoryFetch() = resumeDataSource.fetch()
