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
import results.Success
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Holds filter and tag-selection state for the workout filter screen and exposes both as read-only
 * flows.
 */
class WorkoutFilterViewModel(
    private val settingsRepository: SettingsRepository,
    private val workoutRepository: WorkoutRepository
) : ViewModel() {

    private val _filterState = MutableStateFlow(FilterByUiState())
    val filterStateFlow: StateFlow<FilterByUiState> = _filterState.asStateFlow()

    /**
     * The tag state wraps the live map, so later edits to selectedTagMap reach collectors without
     * a new emission.
     */
    private val _tagsState = MutableStateFlow(TagSelectionUiEvent(SnapshotStateMap<String, TagItem>()))
    val tagsStateFlow: StateFlow<TagSelectionUiEvent> = _tagsState.asStateFlow()

    private val tagsList = TagList()
    private val selectedTagMap = SnapshotStateMap<String, TagItem>()
    private var filterConfig: FilterConfigData = FilterConfigData()
    /**
     * Read into each FilterByUiState; updateFilters does not change it.
     */
    private val loading = AtomicBoolean(false)

    init {
        viewModelScope.launch {
            RefreshFilterCoroutine()
        }
    }

    private fun updateFilters() {
        // With no tags selected the previous filterConfig is kept unchanged rather than cleared.
        if (!selectedTagMap.isEmpty()) {
            filterConfig = FilterConfigData(
                objectiveRoutine = filterConfig.objectiveRoutine,
                filterSelected = FiltersSelected(
                    workoutType = ArrayList<WorkoutType>().apply {
                        addAll(filterConfig.filterSelected.workoutType)
                        // Any tag selection forces WORKOUT into the types, added once; e.g.
                        // [ROUTINE] becomes [ROUTINE, WORKOUT].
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
        _filterState.value = FilterByUiState(
            data = filterConfig,
            fitnessGoals = tagsList,
            loading = loading.get()
        )
        // Passes the same map instance each time.
        _tagsState.value = TagSelectionUiEvent(selectedTagMap)
    }

    private suspend fun loadTags(titleNotApply: String) {
        // Waits 300 ms before fetching tags.
        delay(300)
        val result = withContext(Dispatchers.IO) { fetchTagsBlock() }
        if (result is Success) {
            // A sentinel entry with id "-1" goes first, only after a successful fetch; on failure
            // tagsList is left as it was.
            tagsList.add(0, TagItem("-1", titleNotApply))
            tagsList.addAll(result.data)
        }
        // Taken before the launch so the tags applied are the ones saved at this moment.
        val savedTags = filterConfig.filterSelected.tagsSelected
        viewModelScope.launch { applyTagsBlock(savedTags) }
    }

}
