/*
 * Packs many small callbacks into one function object: `kind` picks the behavior, and the five
 * untyped slots are cast to whatever that behavior needs, so the slot order at construction must
 * match the casts below. invoke is the single entry point; it sends kinds 0 and 2 to
 * registerEffect and kinds 4, 6 and 8 to buildNavGraph. It handles kinds 1, 3, 5 and 7 inline and
 * passes every other kind to handleAction. Only the registerEffect path returns a value the caller
 * uses; the others end by returning Unit. A slot of the wrong type fails only when its branch
 * runs, as a ClassCastException at the matching cast.
 */
package app.scenes

import android.content.Context
import android.content.IntentFilter
import android.os.Bundle
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupLayout
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import callbacks.StateCallback
import com.zalnerix.common.entities.api.booking.ScheduleData
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem
import compat.ReceiverCompat
import composition.ComposableContent
import content.NavContent
import dialogs.BlockDialog
import dialogs.SheetVisibility
import dialogs.TimeRangeResult
import editor.EditorViewModel
import events.TimeRangeChange
import flow.FlowRoutes
import flow.FlowScreenContent
import flowstate.FlowState
import jobs.SheetActionJob
import jobs.SheetJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import navgraph.NavGraphScreens
import options.BlockOptionsMenu
import options.ElementsToSheetModalOptions
import options.OptionAction
import receiver.StatusReceiver
import schedule.ResultContent
import schedule.RouteContent
import schedule.ScheduleRoutes
import schedule.StartContent
import screen.RepeatingTask
import screen.ResumeJob
import screen.ScreenUiState
import screen.ScreenViewModel
import screen.StartJob
import session.SessionInfo
import sheet.BottomSheetState
import time.TimeParts
import time.TimeValue
import timeutil.TimeFields
import workout.WorkoutDetails
import workoutnav.WorkoutRoutes

/**
 * The five slots are read-only after construction, so each delegate keeps one fixed behavior; only
 * the objects they point to change.
 */
class ScreenDelegate(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any?
{
    /**
     * Builds the popup delegate with kind 2, putting testTag in third and properties in fourth,
     * the order that the popup branch of registerEffect casts back.
     */
    constructor(
        popupLayout: PopupLayout,
        onDismissRequest: () -> Unit,
        properties: PopupProperties,
        testTag: String,
        layoutDirection: LayoutDirection
    ) : this(popupLayout, onDismissRequest, testTag, properties, layoutDirection, 2)

    /**
     * Runs inside a disposable effect; the DisposeResult returned is built from the object that
     * this effect set up, either the launcher holder or the popup layout.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerEffect(scope: DisposableEffectScope): DisposableEffectResult = when (kind)
    {
        0 ->
        {
            // The launcher returned by register is stored on this holder, the same object that is
            // then passed to DisposeResult.
            val holder = first as LauncherHolder
            // Registers under the key in third with the contract in fourth; results go to a
            // StateCallback built from the State in fifth.
            holder.launcher = (second as ActivityResultRegistry).register(
                third as String,
                fourth as ActivityResultContract<Any?, Any?>,
                StateCallback(3, fifth as State<*>)
            )
            DisposeResult(0, holder)
        }

        else ->
        {
            val popupLayout = first as PopupLayout
            val params = popupLayout.params
            // The layout is first added to its window manager with its current params, and only
            // afterwards given the dismiss callback, properties, test tag and layout direction.
            popupLayout.windowManager.addView(popupLayout, params)
            popupLayout.updateParameters(
                second as () -> Unit,
                fourth as PopupProperties,
                third as String,
                fifth as LayoutDirection
            )
            DisposeResult(7, popupLayout)
        }
    }

    /**
     * Kind 4 adds three schedule routes, kind 6 adds three flow routes, and any other kind that
     * reaches here, such as 8, adds only the workout main route.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildNavGraph(builder: NavGraphBuilder)
    {
        when (kind)
        {
            4 ->
            {
                val onBack = first as () -> Unit
                val navController = second as NavHostController
                NavGraphScreens.screen(
                    builder, ScheduleRoutes.START,
                    ComposableContent(StartContent(onBack, navController, 0), true, 405087498)
                )
                // The context and session are read once and shared by the detail and result
                // schedule screens.
                val context = fourth as Context
                val session = fifth as SessionInfo
                NavGraphScreens.screen(
                    builder, ScheduleRoutes.DETAIL,
                    ComposableContent(
                        RouteContent(third as ScheduleData, onBack, context, session, navController, 0),
                        true, 1460516147
                    )
                )
                NavGraphScreens.screen(
                    builder, ScheduleRoutes.RESULT,
                    ComposableContent(ResultContent(onBack, context, session, 0), true, 492555218)
                )
            }

            6 ->
            {
                val context = third as Context
                NavGraphScreens.screen(
                    builder, FlowRoutes.START,
                    ComposableContent(
                        NavContent(first as FlowState, second as () -> Unit, context, fourth as NavHostController, 9),
                        true, -364564230
                    )
                )
                // Both remaining flow screens share this back callback and the context; their
                // FlowScreenContent differs only in the last argument, 0 or 1.
                val onBack = fifth as () -> Unit
                NavGraphScreens.screen(
                    builder, FlowRoutes.DETAIL,
                    ComposableContent(FlowScreenContent(onBack, context, 0), true, -633523421)
                )
                NavGraphScreens.screen(
                    builder, FlowRoutes.RESULT,
                    ComposableContent(FlowScreenContent(onBack, context, 1), true, 267544514)
                )
            }

            else ->
                NavGraphScreens.screen(
                    builder, WorkoutRoutes.MAIN,
                    ComposableContent(
                        RouteContent(
                            first as WorkoutDetails, second as () -> Unit, third as () -> Unit,
                            fourth as (Any?) -> Any?, fifth as (Any?) -> Any?, 1
                        ),
                        true, -283591393
                    )
                )
        }
    }

    /**
     * Kind 9 handles block options itself; every other kind hands the action and its states to a
     * SheetActionJob launched in the scope from first.
     */
    @Suppress("UNCHECKED_CAST")
    fun handleAction(action: OptionAction)
    {
        when (kind)
        {
            9 ->
            {
                (first as CoroutineScope).launch(block = SheetJob(third as BottomSheetState, null))
                // The options state must hold a BlockOptionsMenu at this point; null or another
                // options type makes this cast throw.
                val value = (fourth as MutableState<ElementsToSheetModalOptions?>).value
                val menu = value as BlockOptionsMenu
                val ordinal = action.ordinal
                val block: WorkoutBlockItem = menu.block
                // Ordinal 8 passes the block to the editor, ordinal 12 opens the block dialog.
                if (ordinal != 8)
                {
                    // Ordinals other than 8 and 12 do nothing beyond the sheet job above; 12
                    // stores a dialog built from the block's order and name in the state from
                    // fifth.
                    if (ordinal == 12)
                    {
                        (fifth as MutableState<Any?>).value = BlockDialog(block.order, block.name, true, true)
                    }
                }
                else
                {
                    (second as EditorViewModel).handleBlock(block.order)
                }
            }

            else ->
                (first as CoroutineScope).launch(
                    block = SheetActionJob(
                        second as BottomSheetState, action, third as (Any?) -> Any?,
                        fourth as MutableState<*>, fifth as MutableState<*>, null
                    )
                )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any?
    {
        when (kind)
        {
            0, 2 -> return registerEffect(arg as DisposableEffectScope)

            // Draws the text cursor on top of the content.
            1 ->
            {
                val drawScope = arg as ContentDrawScope
                drawScope.drawContent()
                // The animated value is clamped to 0..1 and used as the line's alpha; at exactly 0
                // the whole cursor step is skipped.
                val cursorAlpha = ((first as Animatable<*, *>).value as Number).toFloat().coerceIn(0.0f, 1.0f)
                if (cursorAlpha != 0.0f)
                {
                    // The selection start is an offset in the original text, so it is mapped to
                    // the displayed text before the cursor rectangle is looked up.
                    val transformedOffset =
                        (second as OffsetMapping).originalToTransformed((third as TextFieldValue).selection.start)
                    // With no layout result yet, the rectangle is empty at the origin, so the line
                    // is drawn at x equal to half the cursor width with zero height.
                    val cursorRect = (fourth as TextFieldState).layoutResult?.value?.getCursorRect(transformedOffset)
                        ?: Rect(0.0f, 0.0f, 0.0f, 0.0f)
                    val cursorWidth = with(drawScope) { DefaultCursorThickness.toPx() }
                    val halfWidth = cursorWidth / 2
                    // Keeps the whole stroke inside the bounds: with a 2 px cursor and a width of
                    // 100, a left of 99.5 gives 100.5 and is capped to 99, and a left of 0 gives
                    // 1; the lower bound is applied last, so it wins when the width is less than
                    // one cursor width.
                    val cursorX = (cursorRect.left + halfWidth)
                        .coerceAtMost(drawScope.size.width - halfWidth)
                        .coerceAtLeast(halfWidth)
                    drawScope.drawLine(
                        fifth as Brush,
                        Offset(cursorX, cursorRect.top),
                        Offset(cursorX, cursorRect.bottom),
                        strokeWidth = cursorWidth,
                        alpha = cursorAlpha
                    )
                }
            }

            // Marks navigation as done and adds the entry together with the entries restored up to it.
            3 ->
            {
                val entry = arg as NavBackStackEntry
                (first as Ref.BooleanRef).element = true
                val entries = second as List<NavBackStackEntry>
                // indexOf finds the first equal entry; -1 means the entry is not in the list, so
                // nothing is restored and the index in third is left unchanged.
                val entryIndex = entries.indexOf(entry)
                val restoredEntries: List<NavBackStackEntry>
                if (entryIndex != -1)
                {
                    val lastNavigatedIndex = third as Ref.IntRef
                    // Takes the entries from the last recorded index through this one: with four
                    // entries, a recorded index of 1 and the entry at 2, subList(1, 3) gives the
                    // entries at 1 and 2, and the index becomes 3. subList needs start <= end, so
                    // the recorded index must not pass entryIndex + 1.
                    val start = lastNavigatedIndex.element
                    val end = entryIndex + 1
                    restoredEntries = entries.subList(start, end)
                    lastNavigatedIndex.element = end
                }
                else
                {
                    restoredEntries = emptyList()
                }
                (fourth as NavController).addEntryToBackStack(entry.destination, fifth as Bundle?, entry, restoredEntries)
            }

            // Kind 8 has no branch of its own in buildNavGraph and lands in its workout branch.
            4, 6, 8 -> buildNavGraph(arg as NavGraphBuilder)

            5 ->
            {
                // Events other than create, resume and pause are ignored.
                when (arg as Lifecycle.Event)
                {
                    Lifecycle.Event.ON_CREATE ->
                    {
                        val viewModel = first as ScreenViewModel
                        // The UI state is set before StartJob is launched on the view model's
                        // scope.
                        viewModel.uiState.set(ScreenUiState(true, null, null, false, 14))
                        viewModel.viewModelScope.launch(block = StartJob(viewModel, null))
                    }

                    Lifecycle.Event.ON_RESUME ->
                    {
                        val viewModel = first as ScreenViewModel
                        viewModel.viewModelScope.launch(block = ResumeJob(viewModel, null))
                        // Resume and pause write the same three keys with opposite values: false,
                        // null and 1 here, and true, null and -1 on pause. Each write is its own
                        // edit, committed asynchronously by apply.
                        val statusPreferences = viewModel.preferences
                        val preferences = statusPreferences.preferences
                        preferences.edit().putBoolean(statusPreferences.flagKey, false).apply()
                        preferences.edit().putString(statusPreferences.textKey, null).apply()
                        preferences.edit().putInt(statusPreferences.numberKey, 1).apply()
                        // The receiver is registered on every resume and unregistered on pause.
                        ReceiverCompat.register(second as Context, third as StatusReceiver, fourth as IntentFilter)
                        val task = fifth as RepeatingTask
                        // The task in fifth is posted on its own handler to run 10000 ms after
                        // each resume.
                        task.handler.postDelayed(task, 10000L)
                    }

                    Lifecycle.Event.ON_PAUSE ->
                    {
                        // The receiver unregistered here is the one registered on resume;
                        // unregisterReceiver throws if the receiver is not registered, so pause
                        // depends on an earlier resume.
                        val statusPreferences = (first as ScreenViewModel).preferences
                        val preferences = statusPreferences.preferences
                        preferences.edit().putBoolean(statusPreferences.flagKey, true).apply()
                        preferences.edit().putString(statusPreferences.textKey, null).apply()
                        preferences.edit().putInt(statusPreferences.numberKey, -1).apply()
                        (second as Context).unregisterReceiver(third as StatusReceiver)
                    }

                    else -> Unit
                }
            }

            7 ->
            {
                val result = arg as TimeRangeResult
                val startState = second as MutableState<Any?>
                // Each time is built fresh and filled with three fields of the result's start; the
                // end time below repeats the same steps with the result's end.
                val startTime = TimeParts(0, 0, 7, 0)
                val start = result.start
                startTime.hour = TimeFields.fieldOf(start, 11)
                startTime.minute = TimeFields.fieldOf(start, 12)
                startTime.second = TimeFields.fieldOf(start, 13)
                startState.value = startTime
                val endState = third as MutableState<Any?>
                val endTime = TimeParts(0, 0, 7, 0)
                val end = result.end
                endTime.hour = TimeFields.fieldOf(end, 11)
                endTime.minute = TimeFields.fieldOf(end, 12)
                endTime.second = TimeFields.fieldOf(end, 13)
                endState.value = endTime
                val amountState = fourth as MutableState<Any?>
                // The amount is stored before the callback runs, so the change event reads back
                // the new values from all three states; the sheet is hidden only after the
                // callback returns.
                amountState.value = result.amount
                (first as (Any?) -> Any?).invoke(
                    TimeRangeChange(
                        startState.value as TimeValue,
                        endState.value as TimeValue,
                        (amountState.value as Number).toInt(),
                        1
                    )
                )
                (fifth as MutableState<Any?>).value = SheetVisibility(false)
            }

            else -> handleAction(arg as OptionAction)
        }
        // Every kind except 0 and 2 falls through to here and yields Unit.
        return Unit
    }
}
