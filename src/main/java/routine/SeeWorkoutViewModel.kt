package routine

import analytics.AnalyticsTracker
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import com.google.gson.Gson
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.WorkoutValidateConfig
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import data.exercisebank.WorkoutRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The workout the member performs, as the screen was opened with its id ([extras]' `workoutId`):
 * its rows, and how hard it felt, which marks it done; the gym machine it is performed on.
 */
class SeeWorkoutViewModel(
    extras: Bundle?,
    private val workoutRepository: WorkoutRepository,
    private val machinesRepository: AnalyticsTracker,
) : ViewModel() {
    private val workoutId = extras?.getString("workoutId") ?: ""

    data class State(
        val loading: Boolean = true,
        val workout: WorkoutUiData? = null,
        val error: Boolean = false,
        val rating: Int = 0,
        val photo: Uri? = null,
        val validationError: Boolean = false,
        val done: Boolean = false,
        val machineConnected: Boolean = false,
        val machineError: Boolean = false,
    )

    private val mutableState = MutableStateFlow(State())
    val uiState: StateFlow<State> = mutableState

    init {
        getRoutineInfo()
    }

    fun getRoutineInfo() {
        viewModelScope.launch {
            mutableState.value = when (val result = workoutRepository.getWorkout(workoutId)) {
                is ApiResult.Success -> mutableState.value.copy(loading = false, workout = result.data, error = false)
                else -> mutableState.value.copy(loading = false, error = true)
            }
        }
    }

    fun rate(rating: Int) {
        mutableState.value = mutableState.value.copy(rating = rating)
    }

    /** Marks the workout done with the member's rating. */
    fun saveAnswer() {
        viewModelScope.launch {
            val result = workoutRepository.validateWorkout(workoutId, WorkoutValidateConfig(mutableState.value.rating))
            mutableState.value = mutableState.value.copy(done = result is ApiResult.Success, validationError = result !is ApiResult.Success)
        }
    }

    fun onClickDeleteWorkout() {
        viewModelScope.launch {
            if (workoutRepository.deleteWorkout(workoutId) is ApiResult.Success) mutableState.value = mutableState.value.copy(done = true)
        }
    }

    /**
     * Connects the member to the machine whose QR code read [code] (the machine's request, in JSON);
     * a code that is not one is refused without a call, as the workout editor's QrRequestParser does.
     */
    fun connectMachine(code: String) {
        val request = try {
            Gson().fromJson(code, QRMachineRequest::class.java)
        } catch (e: Exception) {
            null
        }
        if (request == null) {
            mutableState.value = mutableState.value.copy(machineConnected = false, machineError = true)
            return
        }
        request.workoutMobileOrigin = WorkoutMobileOrigin.ASSIGNED.id
        viewModelScope.launch {
            val connected = machinesRepository.submit(request) is ApiResult.Success
            mutableState.value = mutableState.value.copy(machineConnected = connected, machineError = !connected)
        }
    }

    fun addPhotoToStrengthExercise(photo: Uri?) {
        mutableState.value = mutableState.value.copy(photo = photo)
    }
}
