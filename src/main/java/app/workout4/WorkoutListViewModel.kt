package app.workout4

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import analytics.AnalyticsTracker
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.integration.QRMachineRequest
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import data.exercisebank.WorkoutRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import managers.EmptyStore

/** What the workout editor shows: the workout's name and rows, whether it loads or failed, and the id it was saved under. */
data class ExerciseBankState(
    val isLoading: Boolean = false,
    val title: String = "",
    val exercises: List<WorkoutItem> = emptyList(),
    val error: Boolean = false,
    val savedId: String? = null,
)

/** The gym machine the editor connects to by its QR code: while the code is handed on, and whether it connected. */
data class WorkoutUiState(
    val isLoadingQr: Boolean = false,
    val machineConnected: Boolean = false,
    val machineError: Boolean = false,
)

/**
 * The workout the member creates (CreateWorkoutActivity): a new workout of the member's own, opened
 * on the server and named [title] until the member names it, whose rows ([exercises]) the member
 * adds from the exercise bank, edits, replaces, groups in superseries and reorders.
 */
class WorkoutListViewModel(
    var title: String,
    val settingsRepository: SettingsRepository,
    private val workoutRepository: WorkoutRepository,
    val machinesRepository: AnalyticsTracker,
) : ViewModel() {
    var idWorkout: String? = null
    @JvmField var exercises: List<WorkoutItem> = emptyList()
    @JvmField val manager = EmptyStore()
    val uiState = MutableLiveData(ExerciseBankState(isLoading = true, title = title))
    val workoutState = MutableStateFlow(WorkoutUiState())

    init {
        viewModelScope.launch {
            when (val result = workoutRepository.createWorkout()) {
                is ApiResult.Success -> {
                    idWorkout = result.data
                    saveWorkout(requestSave = false, reloadSettings = false)
                }
                is ApiResult.Failure -> uiState.value = ExerciseBankState(title = title, error = true)
            }
        }
    }

    /**
     * Shows the rows as they stand; with [requestSave] the workout is also closed on the server with
     * its name and rows, and the state then carries its id. No caller asks [reloadSettings], so it
     * is not read.
     */
    fun saveWorkout(requestSave: Boolean, reloadSettings: Boolean) {
        // Each row's order is its place, which the edited rows that come back are matched by.
        exercises.forEachIndexed { index, item ->
            when (item) {
                is WorkoutExerciseItem -> item.order = index
                is WorkoutSuperSerieItem -> item.order = index
                is WorkoutBlockItem -> item.order = index
            }
        }
        val ordered = exercises.toList()
        uiState.value = ExerciseBankState(isLoading = requestSave, title = title, exercises = ordered)
        val id = idWorkout
        if (!requestSave || id == null) return
        viewModelScope.launch {
            val result = workoutRepository.finishCreateWorkout(id, FinishWorkoutInCreateWorkout(title, details()))
            uiState.value = ExerciseBankState(title = title, exercises = ordered, error = result !is ApiResult.Success,
                savedId = (result as? ApiResult.Success)?.data)
        }
    }

    /**
     * Connects the member to the gym machine whose QR code the editor read ([request]; null when the
     * code was not a machine's), as the workout performed does.
     */
    suspend fun handleQrRequest(request: QRMachineRequest?) {
        val connected = request != null && QrMachineSubmitter(request) is ApiResult.Success
        workoutState.value = WorkoutUiState(machineConnected = connected, machineError = !connected)
    }

    /** The rows as the server takes them: each superseries followed by its exercises. */
    fun details(): List<WorkoutBlockDetail> = exercises.flatMap { item ->
        if (item is WorkoutSuperSerieItem) listOf(item.toWorkoutBlockDetail()) + item.exercises.map {
            it.copy(type = WorkoutItemType.EXERCISE_IN_SUPERSERIE, idWorkoutSuperSerie = item.id).toWorkoutBlockDetail()
        } else listOf(item.toWorkoutBlockDetail())
    }.mapIndexed { index, row -> row.copy(order = index) }

    /** Each exercise of the workout, alone or in a superseries, as a row. */
    fun exerciseRows(): List<WorkoutBlockDetail> = exercises.flatMap { (it as? WorkoutSuperSerieItem)?.exercises ?: listOf(it) }
        .filterIsInstance<WorkoutExerciseItem>().map { it.toWorkoutBlockDetail() }

    /** A block named [name] after the rows or, given the [order] of a block (SeriesBlockHandler), that block renamed. */
    fun createBlock(name: String, order: Int? = null) {
        exercises = if (order == null) exercises + WorkoutBlockItem(name = name)
        else exercises.map { if (it is WorkoutBlockItem && it.order == order) it.copy(name = name) else it }
        saveWorkout(requestSave = false, reloadSettings = false)
    }

    /** The exercises picked in the bank, added after the rows. */
    fun applyExerciseListBlock(list: List<WorkoutExerciseItem>): List<WorkoutItem> = exercises + list

    /** The exercise as the member edited it, in place of the row it came from. */
    fun applyExerciseBlock(exercise: WorkoutExerciseItem): List<WorkoutItem> =
        exercises.map { if (it is WorkoutExerciseItem && it.order == exercise.order) exercise else it }

    /** The exercises picked in the bank, added to [superSerie]. */
    fun superSerieListFetch(superSerie: WorkoutSuperSerieItem, list: List<WorkoutItem>): List<WorkoutItem> =
        inSuperSerie(superSerie) { it + list.filterIsInstance<WorkoutExerciseItem>() }

    /** The exercise of [superSerie] as the member edited it. */
    fun superSerieDetailFetch(superSerie: WorkoutSuperSerieItem, exercise: WorkoutExerciseItem): List<WorkoutItem> =
        inSuperSerie(superSerie) { exercises -> exercises.map { if (it.idExercise == exercise.idExercise) exercise else it } }

    /** [superSerie] in its new order of exercises. */
    fun superSerieFetch(superSerie: WorkoutSuperSerieItem): List<WorkoutItem> = inSuperSerie(superSerie) { superSerie.exercises }

    /** [first] of [superSerie] with the series of [second], whose loads the member copied. */
    fun superSerieExercisesFetch(superSerie: WorkoutSuperSerieItem, first: WorkoutExerciseItem, second: WorkoutExerciseItem): List<WorkoutItem> =
        inSuperSerie(superSerie) { exercises -> exercises.map { if (it.idExercise == first.idExercise) it.copy(series = ArrayList(second.series)) else it } }

    /** [first] with the series of [second], whose loads the member copied. */
    fun exercisePairFetch(first: WorkoutExerciseItem, second: WorkoutExerciseItem): List<WorkoutItem> =
        exercises.map { if (it is WorkoutExerciseItem && it.order == first.order) it.copy(series = ArrayList(second.series)) else it }

    /** [exerciseToUpdate], in [superSerieToUpdate] or alone, replaced by [selectedExercise] from the bank. */
    fun updateWorkoutExerciseBankExercise(
        superSerieToUpdate: WorkoutSuperSerieItem? = null,
        exerciseToUpdate: WorkoutExerciseItem,
        selectedExercise: WorkoutExerciseItem,
    ): List<WorkoutItem> = if (superSerieToUpdate != null) {
        inSuperSerie(superSerieToUpdate) { exercises -> exercises.map { if (it.idExercise == exerciseToUpdate.idExercise) selectedExercise else it } }
    } else {
        exercises.map { if (it is WorkoutExerciseItem && it.order == exerciseToUpdate.order) selectedExercise else it }
    }

    private fun inSuperSerie(superSerie: WorkoutSuperSerieItem, change: (List<WorkoutExerciseItem>) -> List<WorkoutExerciseItem>) =
        exercises.map { if (it is WorkoutSuperSerieItem && it.order == superSerie.order) it.copy(exercises = ArrayList(change(it.exercises))) else it }
}
