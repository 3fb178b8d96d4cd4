/*
 * A single function class whose caseIndex picks one of several unrelated jobs on the six captured
 * values. Case 0 places a box's measured children, cases 1 and 3 draw a check box with an animated
 * check mark, and case 2 turns a slider drag delta into a value in the slider's range. Case 4
 * launches a coroutine for a booking action, cases 5 and 6 validate edited workout input, and 7
 * and every other value register navigation destinations. invoke casts its single argument to the
 * type the case expects and dispatches, and the helpers branch on caseIndex again. Each instance
 * must therefore be built with the argN values in the order its case reads them, or the casts
 * fail.
 */
package app.ui.lambdas2

import android.content.Context
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.booking.BookingActionType
import app.compose.drawing.FillStyle
import app.compose.drawing.PaintScope
import app.compose.drawing.StrokeStyle
import app.compose.geometry.Sizes
import app.compose.graphics.Brush
import app.compose.graphics.NativePath
import app.compose.layout.Measurable
import app.compose.layout.MeasureScope
import app.compose.layout.Placeable
import app.compose.layout.PlacementScope
import app.compose.runtime.ComposableLambda
import app.compose.shapes.DimensionResources
import app.screens.ComposeScreenLambda
import app.generated.util.WeightUnitSyncCoroutine
import app.home.compose.Defaults
import app.home.compose.Navigator
import app.home.compose.ProgressRingState
import app.home.compose.SliderDimensions
import app.home.material.CheckDrawingState
import app.home.material.CheckboxDimensions
import app.navigation.CallerNavigator
import app.navigation.NavController
import app.navigation.destinations.MainRoutes
import app.navigation.destinations.SecondaryRoutes
import app.navigation.graph.NavGraphBuilders
import app.screens.BookingNavScreenLambda
import app.screens.BookingScreenLambda
import app.screens.ScreenActionLambda
import app.screens.actions.RouteActionLambda
import app.support.BookingCoroutines
import app.template.RegisterTemplate
import app.workout.WorkoutActions
import com.bumptech.glide.e_2
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.k_2

/**
 * Function object shared by several call sites; [caseIndex] selects what
 * [invoke] does with the captured arguments.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_VARIABLE")
class ScreenLambda(
    @JvmField
    val arg0: Any?,
    @JvmField
    val arg1: Any?,
    @JvmField
    val arg2: Any?,
    @JvmField
    val arg3: Any?,
    @JvmField
    val arg4: Any?,
    @JvmField
    val arg5: Any?,
    @JvmField
    val caseIndex: Int,

    ) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /** Stores the edited value and its error flag, then recomputes whether the input differs from its initial value. */
    fun updateInputState(pair: Pair<*, *>) {
        // Case 5 tracks a WorkoutIntensityType and trusts the incoming error flag; every other
        // case tracks a WorkoutEffortType and adds its own checks on the text.
        when (caseIndex) {
            5 -> {
                val errorState = arg2 as MutableState<Boolean>
                // The pair carries the error flag first and the new text second.
                val isError = pair.first as Boolean
                errorState.value = isError
                val textState = arg3 as MutableState<String?>
                textState.value = pair.second as String?
                val changedState = arg5 as MutableState<Boolean>
                val initialText = arg0 as String?
                val text = textState.value
                // Input counts as changed when the text or type differs from the initial values
                // and no error is set; for example, initial "8", text "9" and no error give true,
                // and any error gives false.
                val currentType = (arg4 as MutableState<WorkoutIntensityType?>).value
                val initialType = arg1 as WorkoutIntensityType?
                changedState.value = (initialText != text || currentType != initialType) && !errorState.value
            }

            else -> {
                val text = pair.second
                val sequence = text as CharSequence?
                val isError = pair.first
                val errorState = arg2 as MutableState<Boolean>
                val textState = arg3 as MutableState<String?>
                val effortState = arg4 as MutableState<WorkoutEffortType?>
                // Only non-blank text is checked as a number, while blank or null text keeps the
                // incoming error flag.
                if (sequence != null && !sequence.isBlank()) {
                    try {
                        // Under RATE_OF_PERCEIVE_EFFORT a value above 10 is an error, so "11" is
                        // flagged, while "10" keeps the incoming flag.
                        if (effortState.value == WorkoutEffortType.RATE_OF_PERCEIVE_EFFORT &&
                            (text as String).toInt() > 10
                        ) {
                            errorState.value = true
                            textState.value = text as String?
                            effortState.value = effortState.value ?: WorkoutEffortType.REPS_IN_RESERVE
                        } else {
                            errorState.value = isError as Boolean
                            textState.value = text as String?
                        }
                    } catch (e: Exception) {
                        // This branch is reached when toInt fails, which happens only under
                        // RATE_OF_PERCEIVE_EFFORT because the && skips the parse otherwise; for
                        // example, "7.5" is kept as text and flagged as an error.
                        errorState.value = true
                        textState.value = text as String?
                        effortState.value = effortState.value ?: WorkoutEffortType.REPS_IN_RESERVE
                    }
                } else {
                    // A missing effort type falls back to REPS_IN_RESERVE here and in the error
                    // paths.
                    errorState.value = isError as Boolean
                    textState.value = text as String?
                    effortState.value = effortState.value ?: WorkoutEffortType.REPS_IN_RESERVE
                }
                // The same changed rule as case 5 applies here, using the effort type.
                val changedState = arg5 as MutableState<Boolean>
                val initialText = arg0 as String?
                val currentText = textState.value
                val currentType = effortState.value
                val initialType = arg1 as WorkoutEffortType?
                changedState.value =
                    (initialText != currentText || currentType != initialType) && !errorState.value
            }
        }
    }

    /** Draws the rounded box and the check mark revealed by the animated fraction. */
    fun drawProgressRing(drawScope: PaintScope) {
        // Case 1 reads its sizes from Defaults, its colors from arg1 to arg3 and its path holder
        // from arg0. Every other case reads CheckboxDimensions, colors from arg0 to arg2 and the
        // holder from arg5. Both branches then draw the same shapes.
        val fill = FillStyle.INSTANCE
        when (caseIndex) {
            1 -> {
                // The stroke width is floored to whole pixels, so 2.6 px becomes 2 px, and that
                // width sizes both the border and the check stroke.
                val width = Math.floor(drawScope.toPx(Defaults.strokeWidth).toDouble()).toFloat()
                val boxColor = (arg1 as State<Brush>).value.value
                val borderColor = (arg2 as State<Brush>).value.value
                val radius = drawScope.toPx(Defaults.cornerRadius)
                val halfWidth = width / 2.0f
                val bgStrokeStyle = StrokeStyle(width, 0.0f, 0, 0, null, 30)
                val ringSize = Sizes.minDimension(drawScope.size())
                // When the box and border brushes are equal, a single filled rounded square of
                // side ringSize at the origin is enough.
                if (Brush.equalsValue(boxColor, borderColor)) {
                    PaintScope.drawRoundRect(
                        drawScope, boxColor, 0L,
                        k_2.d(ringSize, ringSize), DimensionResources.cornerRadius(radius, radius),
                        fill, 226
                    )
                } else {
                    // Otherwise the fill is inset by a full stroke width and the border stroke is
                    // centered half a width in. With ringSize 20 and width 2, the fill starts at 2
                    // with side 16 and the border at 1 with side 18. Their corner radii are
                    // reduced by 2 (not below 0) and by 1.
                    val innerTopLeft = e_2.l(width, width)
                    val innerLength = ringSize - 2 * width
                    val innerDrawPathSize = k_2.d(innerLength, innerLength)
                    val innerRadius = Math.max(0.0f, radius - width)
                    PaintScope.drawRoundRect(
                        drawScope, boxColor, innerTopLeft,
                        innerDrawPathSize, DimensionResources.cornerRadius(innerRadius, innerRadius),
                        fill, 224
                    )
                    val borderTopLeft = e_2.l(halfWidth, halfWidth)
                    val borderLength = ringSize - width
                    val borderDrawPathSize = k_2.d(borderLength, borderLength)
                    val borderRadius = radius - halfWidth
                    PaintScope.drawRoundRect(
                        drawScope, borderColor, borderTopLeft,
                        borderDrawPathSize, DimensionResources.cornerRadius(borderRadius, borderRadius),
                        bgStrokeStyle, 224
                    )
                }
                val fg = (arg3 as State<Brush>).value.value
                val phase = (arg4 as State<Number>).value.toFloat()
                val colorEnd = (arg5 as State<Number>).value.toFloat()
                val rings = arg0 as ProgressRingState
                val base = StrokeStyle(width, 0.0f, 2, 0, null, 26)
                val innerSize = Sizes.minDimension(drawScope.size())
                // The check's x positions are fixed at 0.2 and 0.8 of innerSize, with the middle x
                // taken from the first k_2.K value; all y positions come from k_2.K calls that
                // take colorEnd.
                val yOffset = k_2.K(0.4f, 0.5f, colorEnd)
                val initialOffsetY = k_2.K(0.7f, 0.5f, colorEnd)
                val valleyOffsetY = k_2.K(0.5f, 0.5f, colorEnd)
                val finalOffsetY = k_2.K(0.3f, 0.5f, colorEnd)
                (rings.checkPath as NativePath).reset()
                // The path objects live in the state holder and are reused on every draw, so each
                // draw resets them and builds the check from an empty path.
                val checkPath = rings.checkPath
                val nativePath = checkPath as NativePath
                nativePath.moveTo(innerSize * 0.2f, valleyOffsetY * innerSize)
                nativePath.lineTo(yOffset * innerSize, initialOffsetY * innerSize)
                nativePath.lineTo(innerSize * 0.8f, innerSize * finalOffsetY)
                val pathMeasure = rings.pathMeasure
                pathMeasure.setPath(checkPath)
                val pathToDraw = rings.pathToDraw
                (pathToDraw as NativePath).reset()
                // Only the part of the check from its start to phase times its length is copied
                // into pathToDraw, so phase 0 shows nothing and phase 0.5 shows the first half.
                pathMeasure.getSegment(0.0f, pathMeasure.platformMeasure.length * phase, pathToDraw)
                PaintScope.drawPath(drawScope, rings.pathToDraw, fg, 0.0f, base, 52)
            }

            else -> {
                val width = Math.floor(drawScope.toPx(CheckboxDimensions.strokeWidth).toDouble()).toFloat()
                val boxColor = (arg0 as State<Brush>).value.value
                val borderColor = (arg1 as State<Brush>).value.value
                val radius = drawScope.toPx(CheckboxDimensions.cornerRadius)
                val halfWidth = width / 2.0f
                val bgStrokeStyle = StrokeStyle(width, 0.0f, 0, 0, null, 30)
                val ringSize = Sizes.minDimension(drawScope.size())
                if (Brush.equalsValue(boxColor, borderColor)) {
                    PaintScope.drawRoundRect(
                        drawScope, boxColor, 0L,
                        k_2.d(ringSize, ringSize), DimensionResources.cornerRadius(radius, radius),
                        fill, 226
                    )
                } else {
                    val innerTopLeft = e_2.l(width, width)
                    val innerLength = ringSize - 2 * width
                    val innerDrawPathSize = k_2.d(innerLength, innerLength)
                    val innerRadius = Math.max(0.0f, radius - width)
                    PaintScope.drawRoundRect(
                        drawScope, boxColor, innerTopLeft,
                        innerDrawPathSize, DimensionResources.cornerRadius(innerRadius, innerRadius),
                        fill, 224
                    )
                    val borderTopLeft = e_2.l(halfWidth, halfWidth)
                    val borderLength = ringSize - width
                    val borderDrawPathSize = k_2.d(borderLength, borderLength)
                    val borderRadius = radius - halfWidth
                    PaintScope.drawRoundRect(
                        drawScope, borderColor, borderTopLeft,
                        borderDrawPathSize, DimensionResources.cornerRadius(borderRadius, borderRadius),
                        bgStrokeStyle, 224
                    )
                }
                val fg = (arg2 as State<Brush>).value.value
                val phase = (arg3 as State<Number>).value.toFloat()
                val colorEnd = (arg4 as State<Number>).value.toFloat()
                val rings = arg5 as CheckDrawingState
                val base = StrokeStyle(width, 0.0f, 2, 0, null, 26)
                val innerSize = Sizes.minDimension(drawScope.size())
                val yOffset = k_2.K(0.4f, 0.5f, colorEnd)
                val initialOffsetY = k_2.K(0.7f, 0.5f, colorEnd)
                val valleyOffsetY = k_2.K(0.5f, 0.5f, colorEnd)
                val finalOffsetY = k_2.K(0.3f, 0.5f, colorEnd)
                (rings.checkPath as NativePath).reset()
                val checkPath = rings.checkPath
                val nativePath = checkPath as NativePath
                nativePath.moveTo(innerSize * 0.2f, valleyOffsetY * innerSize)
                nativePath.lineTo(yOffset * innerSize, initialOffsetY * innerSize)
                nativePath.lineTo(innerSize * 0.8f, innerSize * finalOffsetY)
                val pathMeasure = rings.pathMeasure
                pathMeasure.setPath(checkPath)
                val pathToDraw = rings.pathToDraw
                (pathToDraw as NativePath).reset()
                pathMeasure.getSegment(0.0f, pathMeasure.platformMeasure.length * phase, pathToDraw)
                PaintScope.drawPath(drawScope, rings.pathToDraw, fg, 0.0f, base, 52)
            }
        }
    }

    /** Registers the screens of this navigation graph. */
    fun buildNavGraph(graph: CallerNavigator) {
        // Case 7 registers six destinations from MainRoutes, all sharing the captured onBack and
        // navController, and every other case registers two destinations from SecondaryRoutes.
        // Each destination's content is wrapped in a tracked ComposableLambda with its own fixed
        // tag.
        when (caseIndex) {
            7 -> {
                val bookingRoute = MainRoutes.bookingScreen
                // Case 7 expects arg0 and arg1 as functions, arg2 as WorkoutActions, arg3 as
                // Context, arg4 as NavController and arg5 as a one-argument function passed to
                // both register templates.
                val onBack = arg0 as Function0<*>
                val onClose = arg1 as Function0<*>
                val actions = arg2 as WorkoutActions
                val context = arg3 as Context
                val navController = arg4 as NavController
                val cd5 = BookingScreenLambda(onBack, onClose, actions, context, navController)

                NavGraphBuilders.composable(
                    graph,
                    bookingRoute,
                    ComposableLambda(
                        content = cd5,
                        isTrackedLambda = true,
                        tag = 1860887466
                    )
                )
                val registerRoute = MainRoutes.registerTemplate
                val onEvent = arg5 as Function1<*, *>
                // The two RegisterTemplate destinations differ only in the trailing number passed
                // to them, and so do the two ScreenActionLambda destinations.
                val cd6 = RegisterTemplate(onEvent, navController, onBack, 1)

                NavGraphBuilders.composable(
                    graph,
                    registerRoute,
                    ComposableLambda(
                        content = cd6,
                        isTrackedLambda = true,
                        tag = 946521427
                    )
                )
                val bookingNavRoute = MainRoutes.bookingNavScreen
                val cd7 = BookingNavScreenLambda(navController, onBack, context)

                NavGraphBuilders.composable(
                    graph,
                    bookingNavRoute,
                    ComposableLambda(
                        content = cd7,
                        isTrackedLambda = true,
                        tag = -1009625486
                    )
                )
                val actionRoute = MainRoutes.screenAction
                val cd8 = ScreenActionLambda(navController, onBack, 14)

                NavGraphBuilders.composable(
                    graph,
                    actionRoute,
                    ComposableLambda(
                        content = cd8,
                        isTrackedLambda = true,
                        tag = 1329194897
                    )
                )
                val registerAltRoute = MainRoutes.registerTemplateAlt
                val cd9 = RegisterTemplate(onEvent, navController, onBack, 2)

                NavGraphBuilders.composable(
                    graph,
                    registerAltRoute,
                    ComposableLambda(
                        content = cd9,
                        isTrackedLambda = true,
                        tag = -626952016
                    )
                )
                val actionAltRoute = MainRoutes.screenActionAlt
                val cd10 = ScreenActionLambda(navController, onBack, 15)

                NavGraphBuilders.composable(
                    graph,
                    actionAltRoute,
                    ComposableLambda(
                        content = cd10,
                        isTrackedLambda = true,
                        tag = 1711868367
                    )
                )
                return
            }

            else -> {
                val composeRoute = SecondaryRoutes.composeScreen
                // arg0 is the first callback of the compose screen and also the only callback of
                // the route action destination.
                val onBack = arg0 as Function0<*>
                val c0708 = ComposeScreenLambda(
                    onBack,
                    arg1 as Function0<*>,
                    arg2 as Function0<*>,
                    arg3 as String?,
                    arg4 as Context,
                    arg5 as NavController
                )

                NavGraphBuilders.composable(
                    graph,
                    composeRoute,
                    ComposableLambda(
                        content = c0708,
                        isTrackedLambda = true,
                        tag = 1022411913
                    )
                )
                val actionRoute = SecondaryRoutes.routeAction
                val routeAction = RouteActionLambda(onBack, 12)

                NavGraphBuilders.composable(
                    graph,
                    actionRoute,
                    ComposableLambda(
                        content = routeAction,
                        isTrackedLambda = true,
                        tag = -119429312
                    )
                )
                return
            }
        }
    }

    /**
     * Casts the single argument to what the case needs and always returns Unit; an argument of the
     * wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (caseIndex) {
            0 -> {
                val scope = p1 as PlacementScope
                // These values are captured by BoxMeasurePolicy: the placeables, the measurables,
                // the scope, the box width and height refs and the policy itself.
                val placeables = arg0 as Array<Placeable?>
                val measurables = arg1 as List<*>
                val measureScope = arg2 as MeasureScope
                val widthRef = arg3 as Ref.IntRef
                val heightRef = arg4 as Ref.IntRef
                val policy = arg5 as BoxMeasurePolicy

                // Place children.
                var i = 0
                // Placeables and measurables share indices, and the non-null cast holds because
                // the measure pass fills every slot before the layout is returned.
                for (placeable in placeables) {
                    // Each child is placed within the final box size using the policy's alignment
                    // and the scope's layout direction.
                    BoxLayoutHelper.placeChild(
                        scope,
                        placeable as Placeable,
                        measurables[i] as Measurable,
                        measureScope.layoutDirection,
                        widthRef.element,
                        heightRef.element,
                        policy.alignment
                    )
                    i++
                }
                return Unit
            }

            1 -> {
                drawProgressRing(p1 as PaintScope);
                return Unit
            }

            2 -> {
                // The drag delta is added to the raw offset together with any pending press
                // offset, and the press offset is then cleared so it is applied only once.
                val delta = (p1 as Number).toFloat()
                val rawOffset = arg0 as MutableFloatState
                val offset = rawOffset.floatValue + delta
                val pressOffset = arg1 as MutableFloatState
                rawOffset.floatValue = pressOffset.floatValue + offset
                pressOffset.floatValue = 0.0f
                val current = rawOffset.floatValue
                val minRef = arg2 as Ref.FloatRef
                val min = minRef.element
                val maxRef = arg3 as Ref.FloatRef
                // The offset is clamped to the bounds held in the two FloatRefs.
                val clamped = current.coerceIn(min, maxRef.element)
                val onValueChange = (arg4 as State<Function1<Float, Any?>>).value
                val range = arg5 as ClosedFloatingPointRange<Float>
                val rangeMin = minRef.element
                val rangeMax = maxRef.element
                val start = range.start
                val end = range.endInclusive
                val thumbOffset = SliderDimensions.offset
                val span = rangeMax - rangeMin
                // The clamped offset becomes a fraction of the span, or 0 when the span is 0, so
                // bounds of 0 and 200 with an offset of 50 give 0.25. The range start, the range
                // end and that fraction go to k_2.K, and its result goes to onValueChange.
                onValueChange.invoke(
                    k_2.K(
                        start, end,
                        (if (span == 0.0f) 0.0f else (clamped - rangeMin) / span).coerceIn(0.0f, 1.0f)
                    )
                )
                return Unit
            }

            // Cases 1 and 3 both draw through drawProgressRing, which uses Defaults for case 1 and
            // CheckboxDimensions for case 3.
            3 -> {
                drawProgressRing(p1 as PaintScope);
                return Unit
            }

            4 -> {

                val mActionType = p1 as BookingActionType
                // Starts WeightUnitSyncCoroutine in the captured CoroutineScope with the
                // navigator, this action type, the captured callbacks and two MutableStates.
                BookingCoroutines.launch(
                    arg0 as CoroutineScope, null,
                    null, WeightUnitSyncCoroutine(
                        arg1 as Navigator, mActionType, arg2 as Function1<*, *>, arg3 as Function2<*, *, *>,
                        arg4 as MutableState<*>, arg5 as MutableState<*>, null
                    ), 3
                )
                return Unit
            }

            5 -> {
                updateInputState(p1 as Pair<*, *>); return Unit
            }

            // Shares updateInputState with case 5, which branches on caseIndex to pick effort over
            // intensity.
            6 -> {
                updateInputState(p1 as Pair<*, *>); return Unit
            }

            // Case 7 and every other value use buildNavGraph, which picks MainRoutes for 7 and
            // SecondaryRoutes otherwise.
            7 -> {
                buildNavGraph(p1 as CallerNavigator); return Unit
            }

            else -> {
                buildNavGraph(p1 as CallerNavigator);
                return Unit
            }
        }
    }
}
