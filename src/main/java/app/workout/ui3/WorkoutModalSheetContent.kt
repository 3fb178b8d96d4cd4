/*
 * Builds a bottom sheet's contents by choosing a map of workout actions and flags from the type of
 * the current options state, then hands it to WorkoutSheetContent. Every chosen action launches a
 * sheet hide in scope and then forwards the action. Series states forward to onOptionsItemClick,
 * and exercise states forward to onExerciseOptionClick. The flags depend on whether a workout is
 * in progress, whether history is shown, and how many series the selected exercise has.
 */
package app.workout.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.workout3.ExerciseEmptyState
import app.workout3.ExerciseOptionsState
import app.workout3.SeriesProgressState
import app.workout3.SeriesState
import app.workout3.WorkoutAction
import app.workout3.WorkoutAction.ADD_SERIE
import app.workout3.WorkoutAction.CANCEL_EXERCISE
import app.workout3.WorkoutAction.CLONE_SERIE
import app.workout3.WorkoutAction.DELETE
import app.workout3.WorkoutAction.EDIT
import app.workout3.WorkoutAction.SHOW_HISTORY
import app.workout3.WorkoutAction.TIMER_CONTROL
import app.workout3.WorkoutState
import app.workout4.ExerciseItemUiState as WorkoutExerciseUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ColumnScope.WorkoutModalSheetContent(
    isWorkoutInProgress: Boolean,
    showExerciseHistory: Boolean,
    scope: CoroutineScope,
    optionsItemState: State<WorkoutState?>,
    selectedExercise: State<WorkoutExerciseUiState>,
    onOptionsItemClick: (WorkoutAction) -> Unit,
    onExerciseOptionClick: (WorkoutAction) -> Unit,
    sheetState: ModalBottomSheetState,
) {
    // The box is white and full width, and its height follows its content.
    Box(
        modifier = Modifier
            .background(Color.White, RectangleShape)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        // Any state type not matched below, including null, leaves the box empty.
        when (optionsItemState.value) {
            is SeriesState -> {
                // A missing item or series list counts as zero. For example, 0 or 1 series gives
                // false and 2 gives true.
                val hasSeveralSeries = (selectedExercise.value.exerciseItem?.series?.size ?: 0) > 1
                // EDIT is always true. The hide is launched without awaiting it, so the callback
                // runs while the sheet is still closing.
                WorkoutSheetContent(
                    actionsState = mapOf(
                        EDIT to true,
                        CLONE_SERIE to hasSeveralSeries,
                    ),
                    onAction = { action ->
                        scope.launch { sheetState.hide() }
                        onOptionsItemClick.invoke(action)
                    },
                )
            }
            is ExerciseOptionsState -> {
                // Both branches put SHOW_HISTORY only when showExerciseHistory is set and always
                // put TIMER_CONTROL. CANCEL_EXERCISE is added only when no workout is in progress.
                val actionsState = buildMap {
                    if (!isWorkoutInProgress) {
                        if (showExerciseHistory) {
                            put(SHOW_HISTORY, true)
                        }
                        put(TIMER_CONTROL, true)
                        put(CANCEL_EXERCISE, true)
                    } else {
                        if (showExerciseHistory) {
                            put(SHOW_HISTORY, true)
                        }
                        put(TIMER_CONTROL, true)
                    }
                }
                WorkoutSheetContent(
                    actionsState = actionsState,
                    onAction = { action ->
                        scope.launch { sheetState.hide() }
                        onExerciseOptionClick.invoke(action)
                    },
                )
            }
            is SeriesProgressState -> {
                // This uses the same count as SeriesState, but here it also gates DELETE. With a
                // single series, CLONE_SERIE and DELETE both get false.
                val hasSeveralSeries = (selectedExercise.value.exerciseItem?.series?.size ?: 0) > 1
                WorkoutSheetContent(
                    actionsState = mapOf(
                        EDIT to true,
                        CLONE_SERIE to hasSeveralSeries,
                        DELETE to hasSeveralSeries,
                    ),
                    onAction = { action ->
                        scope.launch { sheetState.hide() }
                        onOptionsItemClick.invoke(action)
                    },
                )
            }
            is ExerciseEmptyState -> {
                // The branches are tested in the opposite order from ExerciseOptionsState. In
                // progress yields only the history and timer entries.
                val actionsState = buildMap {
                    // In the else branch, ADD_SERIE is true while there are fewer than 50 series.
                    // For example, 49 gives true, 50 gives false, and a missing series list counts
                    // as 0.
                    if (isWorkoutInProgress) {
                        if (showExerciseHistory) {
                            put(SHOW_HISTORY, true)
                        }
                        put(TIMER_CONTROL, true)
                    } else {
                        // when workout is not in progress
                        put(
                            ADD_SERIE,
                            (selectedExercise.value.exerciseItem?.series?.size ?: 0) < 50,
                        )
                        if (showExerciseHistory) {
                            put(SHOW_HISTORY, true)
                        }
                        put(TIMER_CONTROL, true)
                        put(CANCEL_EXERCISE, true)
                    }
                }
                // As with ExerciseOptionsState, actions go to onExerciseOptionClick after the hide
                // is launched.
                WorkoutSheetContent(
                    actionsState = actionsState,
                    onAction = { action ->
                        scope.launch { sheetState.hide() }
                        onExerciseOptionClick.invoke(action)
                    },
                )
            }
            else -> {}
        }
    }
}
