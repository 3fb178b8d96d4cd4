/*
 * Draws the body of a padded screen slot. It takes the padding handed in, checks the change flags
 * to decide whether the body may be skipped, and otherwise builds a LazyColumn whose items come
 * from ExerciseDetailContent. Every constructor value goes straight into that content object,
 * along with a fixed observation limit of 500.
 */
package app.workout.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries

class ExerciseScaffoldContent(
    private val modifier: Modifier,
    private val listState: LazyListState,
    private val showEmptyState: Boolean,
    private val exercise: WorkoutExerciseItem,
    private val showHeader: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onSecondaryAction: () -> Unit,
    private val onTertiaryAction: () -> Unit,
    private val isReadOnly: Boolean,
    private val colorArgb: Long,
    private val onItemClick: () -> Unit,
    private val selectedTab: MutableState<Int>,
    private val isEditable: Boolean,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val showNotes: Boolean,
    private val onSeriesIncrement: (WorkoutSeries) -> Unit,
    private val onSeriesDecrement: (WorkoutSeries) -> Unit,
    private val onNoteChange: (String) -> Unit,
    private val noteState: MutableState<String>,
    private val onObservationChange: (String) -> Unit,
    private val observationState: MutableState<String>,
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * The padding is applied before the background, so the resource color fills only the area
     * inside the padding. Scroll position lives in the listState supplied from outside.
     */
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // The composer is asked about paddingValues only when the caller left bits 0xe at zero; 4
        // then marks the padding as changed and 2 as unchanged.
        if ((changed and 0xe) == 0) {
            dirty = dirty or if (composer.changed(paddingValues)) 4 else 2
        }
        // Nothing changed since the last composition: skip the content.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            // Example: changed 16 with unchanged padding gives dirty 16 or 2 = 18, which passes
            // the 0x5b mask as 18 and skips. Changed 17 carries the force bit and gives 19, so the
            // body is redrawn.
            composer.skipToGroupEnd()
        } else {
            // The body, composed with the composer this compiled-form content is handed.
            val content: @Composable () -> Unit = {
            val modifier = this.modifier.padding(
                paddingValues = paddingValues
            ).background(
                color = colorResource(id = 2131100462),
                shape = RectangleShape,
            )
            LazyColumn(
                modifier = modifier,
                state = listState,
                content = ExerciseDetailContent(
                    showEmptyState,
                    exercise,
                    showHeader,
                    onPrimaryAction,
                    onSecondaryAction,
                    onTertiaryAction,
                    isReadOnly,
                    colorArgb,
                    onItemClick,
                    selectedTab,
                    isEditable,
                    regionalSettings,
                    showNotes,
                    onSeriesIncrement,
                    onSeriesDecrement,
                    onNoteChange,
                    noteState,
                    onObservationChange,
                    observationState,
                    500,
                ),
            )
            }
            // This runs whenever the skip test fails, and it builds a fresh ExerciseDetailContent
            // from the stored values.
            @Suppress("UNCHECKED_CAST")
            (content as (Composer, Int) -> Unit)(composer, 0)
        }
    }
}
