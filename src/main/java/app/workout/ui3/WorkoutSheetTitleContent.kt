/*
 * Builds the sheet header, switching its title, subtitle and confirm availability on whether
 * `actionState` holds a pending action. It creates a close handler and a confirm handler that
 * share this `actionState` and `navigator`, and hands both to `NumberFormatter.SheetHeader`.
 * Because the confirm callback clears `actionState` after handling an action, the header
 * recomposes back to its default texts.
 */
package app.workout.ui3

import G.a2_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import workout.BaseWorkoutViewModel
import workout.ExerciseBankUiState
import app.workout.OfflineMode
import app.workout3.ItemList
import app.workout4.ActionsInWorkout
import header.NumberFormatter
import kotlinx.coroutines.CoroutineScope

class WorkoutSheetTitleContent(
    private val isEditing: Boolean,
    private val canConfirm: Boolean,
    private val isDestructive: Boolean,
    private val durationMs: Long,
    private val delayMs: Long,
    private val actionState: MutableState<ActionsInWorkout?>,
    private val itemsState: State<ExerciseBankUiState>,
    private val scope: CoroutineScope,
    private val selectionState: MutableState<ActionsInWorkout?>,
    private val navigator: a2_2,
    private val repository: OfflineMode,
    private val viewModel: BaseWorkoutViewModel,
    private val onSwap: MutableState<Boolean>,
    private val onDismiss: MutableState<Boolean>,
    private val workoutId: String,
    private val confirmState: MutableState<ItemList?>,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val title = if (actionState.value != null) {
            stringResource(R.string.workout_sheet_title_action)
        } else {
            stringResource(R.string.workout_sheet_title_default)
        }

        // With no pending action, the subtitle alone further depends on `isEditing`; the title
        // does not.
        val subtitle = if (actionState.value != null) {
            stringResource(R.string.workout_sheet_subtitle_action)
        } else {
            val text = if (isEditing) stringResource(R.string.workout_sheet_subtitle_editing)
            else stringResource(R.string.workout_sheet_subtitle_default)
            text
        }

        // Items of a pending action take precedence over the workout's own items.
        val value = actionState.value
        val items = value?.items
        // `isDestructive` is required in both cases, while `canConfirm` matters only without an
        // action. For example, an action with 3 items enables the button, but with no action an
        // empty workout disables it.
        val enabled = if (items != null) items.isNotEmpty() && isDestructive
        else itemsState.value.items.isNotEmpty() && canConfirm && isDestructive

        val modifier = Modifier.fillMaxWidth(1.0f)
        // This is passed as the header's close handler and gets the same `actionState` that the
        // confirm callback reads and clears.
        val objects = ToggleSectionAction(
            scope,
            actionState,
            selectionState,
            navigator,
            2
        )

        // The callback reads `actionState` at press time, not now. `onSwap` fills its processing
        // flag and `onDismiss` its confirm flag.
        val workout =
            WorkoutItemActionCallback(
                isEditing,
                repository,
                viewModel,
                actionState,
                onSwap,
                onDismiss, workoutId, confirmState
            )

        // `durationMs` and `delayMs` are forwarded unchanged; they are not used anywhere else in
        // this class.
        NumberFormatter.SheetHeader(
            modifier,
            title,
            isDestructive,
            onClose = objects,
            subtitle = subtitle,
            enabled = enabled,
            durationMs = durationMs,
            delayMs = delayMs,
            onConfirm = workout,
        )
    }
}
