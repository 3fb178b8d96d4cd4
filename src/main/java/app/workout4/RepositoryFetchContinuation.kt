/*
 * Delegates to getSelfAssignedWorkouts, handing callers the self-assigned workouts as an unchanged
 * ApiResult.
 */
package app.workout4

import app.common.ApiResult as Result
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import data.exercisebank.WorkoutRepository

internal suspend fun WorkoutRepository.fetchRepositoryData(): Result<SelfAssignedListData> {
    return getSelfAssignedWorkouts()
}
