/*
 * Holds the workouts, routines and programs a member can assign to themselves. applyFilters with
 * reload starts a fresh load: mergeSelfAssignedData runs three fetches at once, merges the
 * successful ones into selfAssignedData, and the lists are published with the filters through
 * uiState. refresh and toggleFavorite both end in such a reload. The latest reload job is kept so
 * that a newer one cancels it.
 */
package app.workout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import app.common.ApiResult as Result
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.CenterSettingAndPermissionDataSettings
import data.exercisebank.ProgramDataSource
import data.exercisebank.WorkoutRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SelfAssignedViewModel(
    private val workoutRepository: WorkoutRepository,
    private val tortaFenRepository: ProgramDataSource,
    private val settingsRepository: SettingsRepository
): ViewModel() {

    /**
     * Starts with loadingMessage 0; every later state carries the value computed in init.
     */
    private val _uiStateFlow =
        MutableStateFlow(SelfAssignedUiState(loadingMessage = 0))
    val uiState = _uiStateFlow.asStateFlow()
    /**
     * mergeSelfAssignedData appends to these lists, so a new instance is needed before each merge
     * or entries would repeat.
     */
    var selfAssignedData: SelfAssignedListData = SelfAssignedListData()
    var searchQuery: String = ""

    var filtersSelected: FiltersSelected = FiltersSelected()
    private var loadingMessage: Int
    /** The reload the search field and the toggle pass on to [applyFilters] (SeriesFieldChangeHandler, SeriesToggleChangeHandler). */
    var loading: Boolean = false

    init {
        val settingsEntity: CenterSettingAndPermissionDataSettings = settingsRepository.centerData()
        // 1 when members of the center may not assign workouts to themselves, else 0
        loadingMessage = if (!settingsEntity.centerPermission.canMemberAssignWorkout) 1 else 0
    }

    private suspend fun WorkoutRepository.fetchRoutines(): Result<SelfAssignedListData> =
        getSelfAssignedRoutines()

    /**
     * A failed fetch stays a failure through map, and a null list gives empty lists.
     */
    private suspend fun loadSelfAssignedPrograms(): Result<SelfAssignedListData> =
        tortaFenRepository.fetchPrograms().map { programs ->
            val listProgramData = SelfAssignedListData()
            programs?.forEach { program ->
                when {
                    (program.categoriesEntityArrayList.isEmpty()) -> {
                        listProgramData.programs.add(program.toSelfAssignedProgram())
                        if (program.isMember) {
                            listProgramData.myPrograms.add(program.toSelfAssignedProgram())
                        }
                    }
                }
            }
            listProgramData
        }

    /**
     * The three fetches run concurrently as children of scope, so cancelling the caller's job
     * cancels them too; all are awaited before any merging.
     */
    private suspend fun mergeSelfAssignedData(scope: CoroutineScope) {
        val workoutsDeferred = scope.async { workoutRepository.fetchRepositoryData() }
        val routinesDeferred = scope.async { workoutRepository.fetchRoutines() }
        val programsDeferred = scope.async { loadSelfAssignedPrograms() }

        val workoutsResult = workoutsDeferred.await()
        val routinesResult = routinesDeferred.await()
        val programsResult = programsDeferred.await()

        // A failed fetch just leaves its lists empty while the others still merge; routines is a
        // map, so a repeated key keeps the later value.
        if (workoutsResult is Result.Success) {
            selfAssignedData.workouts.addAll(workoutsResult.data.workouts)
            selfAssignedData.myWorkouts.addAll(workoutsResult.data.myWorkouts)
        }
        if (routinesResult is Result.Success) {
            selfAssignedData.routines.putAll(routinesResult.data.routines)
        }
        if (programsResult is Result.Success) {
            selfAssignedData.programs.addAll(programsResult.data.programs)
            selfAssignedData.myPrograms.addAll(programsResult.data.myPrograms)
        }

        // This state carries no filters; applyFilters adds them right after.
        _uiStateFlow.value = SelfAssignedUiState(
            selfAssignedData = selfAssignedData,
            loadingMessage = loadingMessage
        )
    }

    /**
     * Without reload the arguments are not stored, and only the held data and filters are
     * re-emitted with isLoading false.
     */
    fun applyFilters(filters: FiltersSelected, search: String, reload: Boolean) {
        // A new load takes the place of one still running, which would fill the same lists.
        if (reload) reloading?.cancel()
        val job = viewModelScope.launch {
            if (reload) {
                _uiStateFlow.value = SelfAssignedUiState(
                    isLoading = true,
                    loadingMessage = loadingMessage
                )
                filtersSelected = filters
                selfAssignedData = SelfAssignedListData()
                mergeSelfAssignedData(scope = this)
                // The search text is stored only once the merge has finished.
                searchQuery = search
            }
            _uiStateFlow.update { state ->
                state.copy(
                    isLoading = false,
                    selfAssignedData = selfAssignedData,
                    filtersSelected = filtersSelected
                )
            }
        }
        // Only reload jobs are remembered, so a later call without reload never cancels a running
        // load.
        if (reload) reloading = job
    }

    private var reloading: Job? = null

    /** Loads the lists again with the filters and search in use. */
    fun refresh() = applyFilters(filtersSelected, searchQuery, true)

    /** Marks or unmarks a workout, or a program when [isProgram], as favourite, then reloads the lists. */
    fun toggleFavorite(id: String, isFavorite: Boolean, isProgram: Boolean) {
        viewModelScope.launch {
            // isFavorite is the current state, so the opposite is sent; the call's result is not
            // checked and the lists reload either way.
            if (isProgram) tortaFenRepository.setFavorite(id, !isFavorite) else workoutRepository.setFavorite(id, !isFavorite)
            refresh()
        }
    }
}
