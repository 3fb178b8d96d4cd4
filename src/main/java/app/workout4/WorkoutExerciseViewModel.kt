package app.workout4

import analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin
import com.zalnerix.common.entities.uimodel.workout.workoutlist.CancellationReasonWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.StateExercise
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import managers.EmptyStore
import preferences.ExerciseIntegrationPreferences
import time.TimeValue

/**
 * One exercise of a workout while the member edits it: its series' loads and the member's
 * observation. The exercise the screen was opened with stays as it was.
 */
class WorkoutExerciseViewModel(
    val settingsRepository: SettingsRepository,
    workoutExerciseItem: WorkoutExerciseItem?,
    val workoutMobileOrigin: WorkoutMobileOrigin,
    /** Where a machine read from its QR code is sent (QrRequestContinuation), as the first commit's Koin hands it. */
    val analyticsTracker: AnalyticsTracker,
    /** Whether a machine's exercise comes to this screen while it shows (ResumeReceiverLambda sets it). */
    val workoutPreferences: ExerciseIntegrationPreferences,
) : ViewModel() {

    @JvmField val manager = EmptyStore()

    @JvmField var currentExercise: WorkoutExerciseItem = (workoutExerciseItem ?: WorkoutExerciseItem()).let {
        it.copy(series = ArrayList(it.series.map { serie -> serie.copy() }))
    }

    internal val mutableState = MutableStateFlow(ExerciseItemUiState(currentExercise))
    val uiState: StateFlow<ExerciseItemUiState> = mutableState

    internal val mutableMachineState = MutableStateFlow(MachineUiState())

    /**
     * Connects the member to the gym machine whose QR code was read ([request]; null when the code
     * was not a machine's), as the workout editor does.
     */
    suspend fun scanMachine(request: QRMachineRequest?) {
        val connected = request != null && sendQrMachineRequest(request) is ApiResult.Success
        mutableMachineState.value = MachineUiState(machineConnected = connected, machineError = !connected)
    }

    /** The text of a scanned QR code, handed on as the machine to connect to (SessionInputHandler). */
    fun handleInput(code: String) {
        viewModelScope.launch { parseQrMachineRequest(code) }
    }

    /** The rest between series, as the duration picker gives it (SeriesActionCoroutine hands it the current one). */
    fun updateRestTime(restTime: TimeValue) =
        update(currentExercise.copy(restTime = restTime.hours * 3600 + restTime.minutes * 60 + restTime.seconds))

    /** The series with [series]' number takes its volume, intensity and effort. */
    fun updateSeries(series: WorkoutSeries) {
        update(currentExercise.copy(series = ArrayList(currentExercise.series.map {
            if (it.numberSerie == series.numberSerie) it.copy(
                volumenValue = series.volumenValue, volumenType = series.volumenType,
                intensityValue = series.intensityValue, intensityType = series.intensityType,
                effortValue = series.effortValue, effortType = series.effortType,
            ) else it
        })))
    }

    fun updateObservation(observation: String) {
        viewModelScope.launch { ExerciseItemLoader(observation) }
    }

    /** The series with number [numberSerie] leaves the exercise. */
    fun deleteSerie(numberSerie: Int) =
        update(currentExercise.copy(series = ArrayList(currentExercise.series.filter { it.numberSerie != numberSerie })))

    /** The exercise takes [state] and the [reason] it was cancelled for; then [onDone] runs. */
    fun changeExerciseState(state: StateExercise, reason: CancellationReasonWorkout, onDone: () -> Unit) {
        viewModelScope.launch { CancelExerciseContinuation(state, reason, onDone) }
    }

    /** Shows the exercise as it now stands (after a series was changed in place). */
    fun refreshExercise() {
        mutableState.value = ExerciseItemUiState(currentExercise)
    }

    private fun update(exercise: WorkoutExerciseItem) {
        currentExercise = exercise
        refreshExercise()
    }
}
