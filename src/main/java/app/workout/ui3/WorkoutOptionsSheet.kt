/*
 * Fills the bottom sheet's column with the options for whatever `optionState` currently holds.
 * Each state kind gets an option list from `ActionPresets` plus a matching handler object, and
 * both are passed to `BookingLauncher`. The many callbacks and mutable states in the constructor
 * are not used here directly; they are only forwarded to those handlers. Any other state kind
 * renders an empty box.
 */
package app.workout.ui3

import G.a2_2
import N.F0_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import app.workout.ActionPresets
import workout.BaseWorkoutViewModel
import workout.ExerciseBankUiState
import app.workout3.BlockItem
import app.workout3.DefaultState
import app.workout3.ExerciseState
import app.workout3.SuperSerieExerciseState
import app.workout3.SuperSerieState
import app.workout3.WorkoutState
import app.workout4.ActionsInWorkout
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import f0.t_2
import kotlinx.coroutines.CoroutineScope
import options.BookingLauncher

class WorkoutOptionsSheet(
    private val isEditable: Boolean,
    private val optionState: MutableState<WorkoutState>,
    private val workoutState: State<ExerciseBankUiState>,
    private val scope: CoroutineScope,
    private val onAction: (ActionsInWorkout) -> Unit,
    private val onMove: (ActionsInWorkout) -> Unit,
    private val viewModel: BaseWorkoutViewModel,
    private val navigator: a2_2,
    private val onSelect: MutableState<WorkoutItem?>,
    private val onEdit: MutableState<ActionsInWorkout?>,
    private val onDelete: (Int?) -> Unit,
    private val onSwap: (WorkoutItem, WorkoutItem) -> Unit,
    private val onRemove: MutableState<WorkoutItem?>,
    private val onMerge: (WorkoutItem, WorkoutItem?) -> Unit,
    private val onSplit: (WorkoutItem, WorkoutItem?) -> Unit,
    private val onReorder: (WorkoutItem) -> Unit,
    private val onCopy: MutableState<WorkoutItem?>,
) : @Composable ColumnScope.() -> Unit {

    @Composable
    override fun invoke(arg0: ColumnScope) {
        Box(
            modifier = d_2.b(Modifier.background(t_2.h, RectangleShape).fillMaxWidth(1.0f), 1, 1)
        ) {
            // Reading `optionState.value` during composition subscribes this content to it, so the
            // sheet redraws with new options whenever another element sets a different state.
            val composition = optionState.value
            // The options shown in the sheet depend on which element opened it.
            when (composition) {
                is DefaultState -> {
                    // On an empty workout list, this flag and the two below are all false, so the
                    // presets get the most restrictive combination.
                    val isNotEmpty = workoutState.value.items.isNotEmpty()
                    // Only exercise and super-series items count here; any other item type leaves
                    // this false.
                    val any = workoutState.value.items.any { it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES }
                    // This needs at least two items of any type. For example, a single exercise
                    // gives false, and an exercise plus a rest item gives true.
                    val size = workoutState.value.items.size >= 2
                    // The four flags go in this fixed order: editability, non-empty, has exercise
                    // or super-series, and at least two items.
                    val objects = ActionPresets.superSeriesOptions(isEditable, isNotEmpty, any, size)
                    BookingLauncher(
                        objects,
                        F0_2(scope, onAction, onMove, viewModel, navigator, onSelect, onEdit, onDelete, 2)
                    )
                }

                is BlockItem -> BookingLauncher(
                    ActionPresets.editAndDeleteOptions(isEditable),
                    BlockOptionsHandler(scope, viewModel, navigator, optionState, onSelect, 1)
                )

                is ExerciseState -> {
                    // Unlike the default case, editability is folded into the flag. A non-editable
                    // workout always passes false, whatever its items are.
                    val rowExercise = isEditable && workoutState.value.items.any { it.type == WorkoutItemType.EXERCISE || it.type == WorkoutItemType.SUPERSERIES }
                    val rowOptions = ActionPresets.defaultRowOptions(isEditable, rowExercise)
                    BookingLauncher(
                        rowOptions,
                        ExerciseOptionsHandler(scope, onSwap, viewModel, onAction, navigator, optionState, onRemove, onMerge, 1)
                    )
                }

                is SuperSerieState -> {
                    // The super-series options depend only on editability; the workout's items are
                    // not inspected.
                    val showDetails = ActionPresets.showDetailsOptions(isEditable)
                    BookingLauncher(
                        showDetails,
                        SuperSerieOptionsHandler(scope, onSplit, onReorder, viewModel, navigator, optionState, onCopy, onRemove, 1)
                    )
                }

                is SuperSerieExerciseState -> {
                    // This is true only when editable and the selected super-series entry holds
                    // more than one exercise. For example, 2 exercises give true, while 1
                    // exercise, or a non-editable workout, gives false.
                    val hasMultipleExercises = isEditable &&
                        (optionState.value as SuperSerieExerciseState).exercise.exercises.size > 1

                    // The same preset as for plain exercises is reused, with the multiple-exercise
                    // flag in place of the workout-wide check.
                    val rowExercise = ActionPresets.defaultRowOptions(isEditable, hasMultipleExercises)
                    BookingLauncher(
                        rowExercise,
                        SuperSerieExerciseOptionsHandler(scope, onSwap, onSplit, viewModel, navigator, optionState, onRemove, onMerge, 1)
                    )
                }

                else -> Unit
            }
        }
    }
}
