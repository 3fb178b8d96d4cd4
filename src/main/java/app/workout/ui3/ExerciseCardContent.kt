/*
 * Re-runs the ExerciseCard composable with the arguments captured at construction. It passes all
 * nineteen values in constructor order, followed by the composer and three flag words.
 */
package app.workout.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.common.ExerciseObjectiveTypes
import screens.ExerciseCard

internal class ExerciseCardContent(
    private val exerciseId: () -> Unit,
    private val modifier: ExerciseObjectiveTypes,
    private val restTime: Int?,
    private val isEnabled: Boolean,
    private val startTime: Long,
    private val endTime: Long,
    private val isCompleted: Boolean,
    private val title: String,
    private val onClick: (String) -> Unit,
    private val seriesList: List<*>,
    private val notes: List<*>,
    private val onEdit: (Any) -> Unit,
    private val onDelete: (Any) -> Unit,
    private val onStart: () -> Unit,
    private val onFinish: () -> Unit,
    private val onCancel: (Any) -> Unit,
    private val showDivider: Boolean,
    private val index: Int,
    private val isExpanded: Boolean,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored, and the stored flag words are used instead. The first word
     * gets its lowest bit set and, like the second, goes through updateChangedFlags before the
     * call; the third is passed as stored. So with changedFlags 0x10, the card receives
     * updateChangedFlags(0x11).
     */
    override fun invoke(composer: Composer, changed: Int) {
        ExerciseCard(
            exerciseId,
            modifier,
            restTime,
            isEnabled,
            startTime,
            endTime,
            isCompleted,
            title,
            onClick,
            seriesList,
            notes,
            onEdit,
            onDelete,
            onStart,
            onFinish,
            onCancel,
            showDivider,
            index,
            isExpanded,
            composer,
            updateChangedFlags(changedFlags or 0x1),
            updateChangedFlags(changedFlags1),
            changedFlags2,
        )
    }
}
