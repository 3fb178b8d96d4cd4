/*
 * Holds the filter screen's state: the loaded tags, the picked tags and the chosen
 * FilterConfigData. Creating the model starts RefreshFilterCoroutine. loadTags fills tagsList and
 * then applies the saved tag ids in a separate coroutine. updateFilters folds selectedTagMap into
 * filterConfig and publishes both flows. Screens observe filterStateFlow and tagsStateFlow, which
 * are read-only views of the mutable flows.
 */
package app.workout4

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.session2.SettingsRepository
import com.zalnerix.common.entities.api.workout.tags.TagItem
import com.zalnerix.common.entities.api.workout.tags.TagList
import com.zalnerix.common.entities.uimodel.workout.FilterConfigData
import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.WorkoutType
import data.exercisebank.WorkoutRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.common.ApiResult.Success
import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

class WorkoutFilterViewModel(
    private val settingsRepository: SettingsRepository,
    private val workoutRepository: WorkoutRepository
) : ViewModel() {

    @JvmField val filterState = MutableStateFlow(FilterByUiState(false, null, null, false, 6))
    val filterStateFlow: StateFlow<FilterByUiState> = filterState.asStateFlow()

    /**
     * Starts with its own empty map. updateFilters later swaps in selectedTagMap itself, so later
     * edits to that map reach the same object that observers hold.
     */
    private val _tagsState = MutableStateFlow(TagSelectionUiEvent(SnapshotStateMap<String, TagItem>()))
    val tagsStateFlow: StateFlow<TagSelectionUiEvent> = _tagsState.asStateFlow()

    internal val tagsList = TagList()
    internal val selectedTagMap = SnapshotStateMap<String, TagItem>()
    private var filterConfig: FilterConfigData = FilterConfigData()
    /** The filters the screen opened with, and then the ones chosen. */
    var filterConfigData: FilterConfigData
        get() = filterConfig
        set(value) { filterConfig = value }
    @JvmField val loading = AtomicBoolean(false)
    /** Set when the screen opens with filters chosen, so it offers to clear them. */
    val showClearBtn get() = loading

    /**
     * Launched at construction, so the refresh runs once per model and stops when viewModelScope
     * is cancelled.
     */
    init {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = RefreshFilterCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    internal fun updateFilters() {
        // With no tags picked, filterConfig is left as is and only the states are republished.
        if (!selectedTagMap.isEmpty()) {
            filterConfig = FilterConfigData(
                objectiveRoutine = filterConfig.objectiveRoutine,
                filterSelected = FiltersSelected(
                    workoutType = ArrayList<WorkoutType>().apply {
                        addAll(filterConfig.filterSelected.workoutType)
                        // Adds WORKOUT only once. A list holding only another type gains WORKOUT
                        // at its end, while a list that already holds WORKOUT stays unchanged.
                        if (!filterConfig.filterSelected.workoutType.contains(WorkoutType.WORKOUT)) {
                            add(WorkoutType.WORKOUT)
                        }
                    }.toList(),
                    tagsSelected = selectedTagMap.entries
                        .map { it.value },
                    objectiveRoutineSelected = filterConfig.filterSelected.objectiveRoutineSelected
                )
            )
        }
        filterState.value = FilterByUiState(false, tagsList, filterConfig, loading.get(), 0)
        _tagsState.value = TagSelectionUiEvent(selectedTagMap)
    }

    internal suspend fun loadTags(titleNotApply: String) {
        // Waits 300 ms before fetching. On a failed fetch, tagsList keeps whatever it held.
        delay(300)
        val result = withContext(Dispatchers.IO) { fetchTagsBlock() }
        if (result is Success) {
            // The entry with id "-1" goes first, ahead of the fetched tags.
            tagsList.add(0, TagItem("-1", titleNotApply))
            tagsList.addAll(result.data)
        }
        val savedTags = filterConfig.filterSelected.tagsSelected
        // Launched rather than awaited, so loadTags returns before the saved tag ids are applied.
        viewModelScope.launch { applyTagsBlock(this@WorkoutFilterViewModel, savedTags.map { it.id }) }
    }

    private suspend fun fetchTagsBlock() = workoutRepository.fetchTags()

    /** Loads the centre's tags; [titleNotApply] names the entry that applies none. */
    fun getFilterSettings(titleNotApply: String) {
        // Returns at once; the work runs in viewModelScope and ends if the model is cleared.
        viewModelScope.launch { requestWorkoutCoroutine(titleNotApply) }
    }

}
