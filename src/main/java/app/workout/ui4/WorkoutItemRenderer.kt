/*
 * Draws one row of a lazy workout list for the item at a given index, in one of two layouts picked
 * by mode. Mode 0 dispatches on the item's type field and wires launch and toggle actions. Any
 * other mode dispatches on the item's class and shows arrow, delete and edit markers from the
 * current workout action. The untyped selection, onDrag, onSwipe and onRetry fields are cast
 * differently per layout, so the caller must pass the types that layout expects or the cast
 * throws. Super-serie rows draw their exercises in a content slot through WorkoutItemContent.
 */
package app.workout.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.booking.ui2.BookingLauncher
import app.home.compose.Navigator
import app.screens3.WorkoutItemContent
import app.workout.callbacks.ItemCallbackAction
import app.workout.exercise.ExerciseViews
import app.workout.format.workoutItemDetail
import app.workout.launch.ItemLaunchAction
import app.workout.superserie.SuperSerieViews
import app.workout.ui3.ActionToggle
import app.workout4.ActionsInWorkout
import app.workout3.WorkoutAction
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItemType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSuperSerieItem
import kotlinx.coroutines.CoroutineScope

class WorkoutItemRenderer(
    private val mode: Int,
    private val items: List<WorkoutItem>,
    private val planId: Long,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val onItemClick: (Any?) -> Unit,
    private val selection: Any?,
    private val onDrag: Any?,
    private val onSwipe: Any?,
    private val onRetry: Any?,
    ) {

    /**
     * Called once per list index; index must be within items or items[index] throws, and the list
     * builder sizes its items call to this same list.
     */
    @Composable
    fun renderItem(scope: LazyItemScope, index: Int) {
        val itemModifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
        val workoutItem = items[index]

        // Only 0 selects the first layout; every other value, not just 1, falls to renderMode1.
        if (mode == 0) {
            renderMode0(scope, workoutItem, itemModifier)
        } else {
            renderMode1(scope, workoutItem, itemModifier)
        }
    }

    @Composable
    private fun renderMode0(scope: LazyItemScope, workoutItem: WorkoutItem, itemModifier: Modifier) {
        // Dispatch uses the type field, so an item whose type says EXERCISE or SUPER_SERIE must
        // also be that subclass or the later cast throws; any other type draws nothing.
        when (workoutItem.type) {
            WorkoutItemType.BLOCK -> {
                val name = workoutItem.name ?: ""
                // remember has no keys, so the toggle is built once for this composition slot and
                // keeps the selection state it first received across recompositions; selection
                // must be a MutableState in this layout.
                val onClick = remember {
                    ActionToggle(selection as MutableState<*>, 13)
                }
                BookingLauncher.BlockRow(
                    modifier = itemModifier,
                    planId = planId,
                    showDivider = false,
                    showInfo = false,
                    onClick = onClick,
                    title = name
                )
            }

            WorkoutItemType.EXERCISE -> {
                val detail = workoutItemDetail(workoutItem, regionalSettings)
                val workoutExerciseItem = workoutItem as WorkoutExerciseItem
                // A null thumbnail falls back to a fixed no-photo image address, so the row always
                // receives a URL.
                val imageUrl = workoutExerciseItem.imageThumbnail ?: "https://media.example/tasks/no-photo.jpg"
                val intermediateState = workoutExerciseItem.state
                val title = workoutExerciseItem.title ?: ""
                // With detail "10 kg" the pattern becomes "%s  |  %s", giving for example "A  |
                // 10 kg"; with a blank detail it is "%s  %s", and trim removes the trailing spaces
                // so only the first part, chosen by whether there is more than one series,
                // remains.
                val formattedTitle = String.format(
                    "%s " + (if (!detail.isBlank()) " | " else "") + " %s",
                    com.bumptech.glide.d_2.x0(
                        if (workoutExerciseItem.series.size > 1) 2131953382 else 2131953383,
                        workoutExerciseItem.series.size
                    ),
                    detail
                ).trim()
                // When the platform has no resource image, no painter is made; otherwise its value
                // is converted to an Int id for painterResource.
                val resourceImage = workoutExerciseItem.idWorkoutPlatform.resourceImage?.let { painterResource(it.toInt()) }
                // onSwipe, onDrag and onRetry must hold a CoroutineScope, a MutableState and a
                // Navigator in this layout, or these casts throw.
                val launchAction = ItemLaunchAction(
                    workoutItem,
                    onSwipe as CoroutineScope,
                    onDrag as MutableState<*>,
                    onRetry as Navigator,
                    17
                )
                // Kind 0 makes the callback receive ExerciseMapper.map of the exercise rather than
                // the item; unlike the remembered toggles, both actions here are rebuilt on every
                // recomposition.
                val clickAction = WorkoutItemClickAction(onItemClick, workoutItem, 0)

                ExerciseViews.ExerciseRow(
                    modifier = itemModifier,
                    planId = planId,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = formattedTitle,
                    onClick = launchAction,
                    onActionClick = clickAction,
                    state = intermediateState,
                    iconImage = resourceImage
                )
            }

            WorkoutItemType.SUPER_SERIE -> {
                val onClick = remember {
                    ActionToggle(selection as MutableState<*>, 14)
                }
                val name = workoutItem.name ?: ""
                val superSerieItem = workoutItem as WorkoutSuperSerieItem
                val numberOfSeries = superSerieItem.numberOfSeries
                val restTime = superSerieItem.restTime
                val exerciseCount = superSerieItem.exercises.size
                // Casting here, outside the content slot, makes a wrong type fail while the row
                // composes and lets the slot lambda capture already typed values.
                val coroutineScope = onSwipe as CoroutineScope
                val dragState = onDrag as MutableState<*>
                val navigator = onRetry as Navigator
                SuperSerieViews.SuperSerieRow(
                    modifier = itemModifier,
                    planId = planId,
                    showDivider = false,
                    onClick = onClick,
                    title = name,
                    numberOfSeries = numberOfSeries,
                    restTime = restTime,
                    exerciseCount = exerciseCount
                ) {
                    // Nested exercises are drawn with the same scope, drag state and navigator as
                    // top-level exercise rows.
                    WorkoutItemContent(
                        workoutItem,
                        regionalSettings,
                        planId,
                        onItemClick,
                        coroutineScope,
                        dragState,
                        navigator
                    ).renderWorkoutItem()
                }
            }

            else -> {}
        }
    }

    @Composable
    private fun renderMode1(scope: LazyItemScope, workoutItem: WorkoutItem, itemModifier: Modifier) {
        // This layout checks the runtime class instead of the type field; items of any other class
        // draw nothing.
        when (workoutItem) {
            is WorkoutBlockItem -> {
                val name = workoutItem.name ?: ""
                // A null selection means no workout action is in progress, which hides arrow,
                // delete and edit; any non-null value must be an ActionsInWorkout.
                val actionsInWorkout = selection as ActionsInWorkout?
                val showArrow = actionsInWorkout != null
                // Block rows show delete only during DELETE_MULTIPLE, while exercise rows show it
                // for any action and super-serie rows for any action except CREATE_SUPER_SERIES.
                val showDelete = actionsInWorkout?.action == WorkoutAction.DELETE_MULTIPLE
                // Selection is matched by order, not identity: with selected orders 2 and 5, an
                // item whose order is 5 shows edit.
                val showEdit = actionsInWorkout != null &&
                    actionsInWorkout.selectedItems.any { workoutItem.order == it.order }
                // Kind 4 hands onItemClick a BlockItem wrapper, while kinds 5 and 6 hand the raw
                // block to onDrag and onSwipe, which in this layout must be one-argument
                // functions.
                BookingLauncher.BlockRow(
                    modifier = itemModifier,
                    planId = planId,
                    showArrow = showArrow,
                    showDelete = showDelete,
                    showEdit = showEdit,
                    onClick = WorkoutItemClickAction(onItemClick, workoutItem, 4),
                    onSecondaryClick = WorkoutItemClickAction(onDrag as (Any?) -> Unit, workoutItem, 5),
                    onOptionsClick = WorkoutItemClickAction(onSwipe as (Any?) -> Unit, workoutItem, 6),
                    title = name
                )
            }

            is WorkoutExerciseItem -> {
                val detail = workoutItemDetail(workoutItem, regionalSettings)
                val title = workoutItem.title ?: ""
                val imageUrl = workoutItem.imageThumbnail ?: "https://media.example/tasks/no-photo.jpg"
                val formattedTitle = String.format(
                    "%s " + (if (!detail.isBlank()) " | " else "") + " %s",
                    com.bumptech.glide.d_2.x0(
                        if (workoutItem.series.size > 1) 2131953382 else 2131953383,
                        workoutItem.series.size
                    ),
                    detail
                ).trim()
                val actionsInWorkout = selection as ActionsInWorkout?
                val showArrow = actionsInWorkout != null
                val showDelete = actionsInWorkout != null
                val showEdit = actionsInWorkout != null &&
                    actionsInWorkout.selectedItems.any { workoutItem.order == it.order }
                val intermediateState = workoutItem.state
                val resourceImage = workoutItem.idWorkoutPlatform.resourceImage?.let { painterResource(it.toInt()) }

                // Kind 7 gives onItemClick an ExerciseState wrapper, kind 8 has no branch of its
                // own so onSwipe gets the raw item, and onRetry must be a two-argument function
                // here.
                ExerciseViews.ExerciseRow(
                    modifier = itemModifier,
                    planId = planId,
                    showArrow = showArrow,
                    showDelete = showDelete,
                    showEdit = showEdit,
                    imageUrl = imageUrl,
                    title = title,
                    subtitle = formattedTitle,
                    onClick = WorkoutItemClickAction(onItemClick, workoutItem, 7),
                    onOptionsClick = WorkoutItemClickAction(onSwipe as (Any?) -> Unit, workoutItem, 8),
                    onActionClick = ItemCallbackAction(onRetry as (Any?, Any?) -> Unit, 28, workoutItem),
                    state = intermediateState,
                    iconImage = resourceImage
                )
            }

            is WorkoutSuperSerieItem -> {
                val name = workoutItem.name ?: ""
                val numberOfSeries = workoutItem.numberOfSeries
                val restTime = workoutItem.restTime
                val actionsInWorkout = selection as ActionsInWorkout?
                val showArrow = actionsInWorkout != null
                val showDelete = actionsInWorkout != null &&
                    actionsInWorkout.action != WorkoutAction.CREATE_SUPER_SERIES
                val showEdit = actionsInWorkout != null &&
                    actionsInWorkout.selectedItems.any { workoutItem.order == it.order }
                val exerciseCount = workoutItem.exercises.size
                // Kinds 1 and 3 give onDrag and onSwipe the raw item, while kind 2 gives
                // onItemClick a SuperSerieState built from it.
                val onSecondary = WorkoutItemClickAction(onDrag as (Any?) -> Unit, workoutItem, 1)
                val onClick = WorkoutItemClickAction(onItemClick, workoutItem, 2)
                val onOptions = onSwipe as (Any?) -> Unit
                val onOptionsClick = WorkoutItemClickAction(onOptions, workoutItem, 3)
                val onAction = onRetry as (Any?, Any?) -> Unit

                SuperSerieViews.SuperSerieRow(
                    modifier = itemModifier,
                    planId = planId,
                    showArrow = showArrow,
                    showDelete = showDelete,
                    showEdit = showEdit,
                    onSecondaryClick = onSecondary,
                    onClick = onClick,
                    onOptionsClick = onOptionsClick,
                    title = name,
                    numberOfSeries = numberOfSeries,
                    restTime = restTime,
                    exerciseCount = exerciseCount
                ) {
                    // Nested content receives the same actionsInWorkout, onAction and onOptions as
                    // this row, so nested rows report through the same callbacks.
                    WorkoutItemContent(
                        workoutItem,
                        regionalSettings,
                        actionsInWorkout,
                        planId,
                        onAction,
                        onOptions,
                        onItemClick
                    ).renderWorkoutItem()
                }
            }

            else -> {}
        }
    }
}
