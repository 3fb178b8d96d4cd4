package app.workout4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The workout whose rows the member puts in a new order, as the reorder screen was opened with it. */
class SettingsRepository(workoutData: WorkoutDataDto?, settingsRepository: app.session2.SettingsRepository) : ViewModel() {
    var workout: WorkoutUiData = (workoutData ?: WorkoutDataDto()).toWorkoutUiData()

    val workoutItems: List<WorkoutItem> get() = workout.details

    val settings = RowSettings(settingsRepository.getRegionalConfiguration(), MutableStateFlow(settingsRepository.colors.primaryColor()))

    /** Keeps the rows in the order the member left them. */
    fun updateItemsOrder(items: List<*>) {
        viewModelScope.launch { workout = workout.copy(details = ArrayList(items.filterIsInstance<WorkoutItem>())) }
    }

    /** What the rows are drawn with: the region's units ([value]) and the centre's colour ([preferences]). */
    class RowSettings(val value: RegionalConfigurationDataSettings, val preferences: StateFlow<Int>)
}
