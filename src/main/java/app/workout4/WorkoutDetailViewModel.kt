/*
 * Shows one workout template: the workout is loaded on creation and published as a
 * WorkoutDetailUiState built from the workoutData and favorite fields. Every change goes through
 * updateState, so loadWorkoutDetail, reload and the extensions in this package only set fields and
 * flags and then call it.
 */
package app.workout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session.SessionManager
import app.common.ApiResult
import app.session2.SettingsRepository
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import data.exercisebank.WorkoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class WorkoutDetailViewModel(
    private val settings: SettingsRepository,
    internal var favorite: Boolean,
    internal val workoutTemplateId: String,
    internal val hasPreviousTrainingController: SessionManager,
    internal val workoutRepository: WorkoutRepository
): ViewModel() {
    private val mutableUiState: MutableStateFlow<WorkoutDetailUiState> =
        MutableStateFlow(
            WorkoutDetailUiState(
                isLoading = false,
                workoutData = null,
                favorite = false,
                loadingMessage = null,
                isRefreshing = false,
                isSuccess = false,
                isEmpty = false,
                isError = false
            )
        )
    val uiState = mutableUiState.asStateFlow()

    private val mutableStatus: MutableStateFlow<WorkoutStatus> =
        MutableStateFlow(WorkoutStatus())
    val status = mutableStatus.asStateFlow()

    private var workoutData: WorkoutUiData? = null
    private var filterQuery: String? = null

    init {
        viewModelScope.launch {
            loadWorkoutDetail()
        }
    }

    /**
     * Sets loading and fetches the template off the main thread. On success it keeps the data and
     * takes favorite from the server, replacing the constructor value; any other result shows the
     * error state and leaves workoutData as it was.
     */
    internal suspend fun loadWorkoutDetail() {
        updateState(isLoading = true)
        val result = withContext(Dispatchers.IO) {
            workoutRepository.getWorkout(workoutTemplateId)
        }
        if (result is ApiResult.Success) {
            val data = result.data
            workoutData = data
            favorite = data.isFavorite
            updateState()
        } else {
            updateState(isError = true)
        }
    }

    /**
     * Rebuilds the whole state on each call, so flags not passed return to false; for example,
     * updateState() after a load clears isLoading. workoutData and favorite always come from the
     * fields.
     */
    fun updateState(
        isLoading: Boolean = false,
        isSuccess: Boolean = false,
        isEmpty: Boolean = false,
        isError: Boolean = false,
        isRefreshing: Boolean = false,
        loadingMessage: String? = null
    ) {
        mutableUiState.value = WorkoutDetailUiState(
            isLoading = isLoading,
            workoutData = workoutData,
            favorite = favorite,
            loadingMessage = loadingMessage,
            isRefreshing = isRefreshing,
            isSuccess = isSuccess,
            isEmpty = isEmpty,
            isError = isError
        )
    }

    /**
     * Runs refreshWorkout in a new coroutine so that callers need not suspend.
     */
    fun reload() {
        viewModelScope.launch {
            refreshWorkout()
        }
    }
}
