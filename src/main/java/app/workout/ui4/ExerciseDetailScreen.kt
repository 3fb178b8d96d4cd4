/*
 * Stores the full argument list of one ButtonBindingAdapter.ExerciseDetail call, with its
 * composable content, change flags and defaults mask, so the call can be repeated with whatever
 * composer invoke is handed. Each invoke passes the stored values in the order ExerciseDetail
 * takes them.
 */
package app.workout.ui4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui.components.ButtonBindingAdapter
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class ExerciseDetailScreen(
    private val modifier: Modifier,
    private val isLoading: Boolean,
    private val isEditable: Boolean,
    private val colorArgb: Long,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val exercise: WorkoutExerciseItem,
    private val showTabs: Boolean,
    private val isReadOnly: Boolean,
    private val showOverlay: Boolean,
    private val onSeriesIncrement: (WorkoutSeries) -> Unit,
    private val onSeriesDecrement: (WorkoutSeries) -> Unit,
    private val onBackClick: () -> Unit,
    private val onEditClick: () -> Unit,
    private val onDeleteClick: () -> Unit,
    private val onNoteChange: (String) -> Unit,
    private val onObservationChange: (String) -> Unit,
    private val onRefresh: () -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // Bit 1 is ORed into the first flags word before updateChangedFlags runs, which marks the
        // call as forced so it recomposes rather than skips. The second flags word and the
        // defaults mask go through as stored.
        ButtonBindingAdapter.ExerciseDetail(
            modifier,
            isLoading,
            isEditable,
            colorArgb,
            regionalSettings,
            exercise,
            showTabs,
            isReadOnly,
            showOverlay,
            onSeriesIncrement,
            onSeriesDecrement,
            onBackClick,
            onEditClick,
            onDeleteClick,
            onNoteChange,
            onObservationChange,
            onRefresh,
            content,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1),
            defaults,
        )
    }
}
