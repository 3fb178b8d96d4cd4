package app.workout4

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData

/** What the workout detail screen shows (WorkoutDetailViewModel's state). */
data class WorkoutDetailUiState(
    val isLoading: Boolean,
    val workoutData: WorkoutUiData?,
    val favorite: Boolean,
    val loadingMessage: String?,
    val isRefreshing: Boolean,
    val isSuccess: Boolean,
    val isEmpty: Boolean,
    val isError: Boolean,
)
