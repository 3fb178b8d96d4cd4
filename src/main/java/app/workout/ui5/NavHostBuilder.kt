/*
 * Packs up to three values, a flag and a kind code into one single-argument function object, and
 * invoke picks a behaviour by kind. Kind 1 passes a layout event to pointer handlers, kind 2 draws
 * content with an optional, possibly mirrored shape on top, kind 3 builds a DragState, and every
 * other kind registers a navigation destination. The cast type of first, second and third depends
 * on kind, so each construction must pair a kind with values of the types its branch expects.
 */
package app.workout.ui5

import androidx.compose.runtime.State
import androidx.navigation.NavGraphBuilder
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import drawing.drawShape
import graphics.GraphicBrush
import graphics.GraphicPath
import input.PointerHandler
import layout.LayoutEvent
import motion.MotionSpec
import navigation.composable
import node.NodeDrawScope
import program.navigation.WorkoutItemDestination
import program.navigation.WorkoutSeriesDestination
import sheet.DragState
import sheet.DragValue
import unit.ScreenDensity

class NavHostBuilder private constructor(
    private val kind: Int,
    private val flag: Boolean,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : (Any?) -> Any? {

    /**
     * Fixes kind 2 for drawing: path goes to first, brush to second, and the shouldDraw predicate
     * to third, which the draw branch calls on every draw.
     */
    constructor(shouldDraw: () -> Boolean, mirrored: Boolean, path: GraphicPath, brush: GraphicBrush) :
        this(2, mirrored, path, brush, shouldDraw)

    /**
     * Differs from the next constructor only in parameter order and in typing third as a function;
     * both forward unchanged to the primary constructor.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, flag: Boolean, kind: Int) :
        this(kind, flag, first, second, third)

    constructor(first: Any?, second: Any?, flag: Boolean, third: Any?, kind: Int) :
        this(kind, flag, first, second, third)

    private fun buildNavHost(builder: NavGraphBuilder) {
        when (kind) {
            // Kind 4 registers the series destination; every other kind that reaches here, with
            // first a String program id, registers the item destination.
            4 -> {
                val series = first as WorkoutSeries
                val workouts = second as List<*>
                val onSelect = third as (Any?) -> Unit
                val enabled = flag

                builder.composable(WorkoutSeriesDestination) {
                    WorkoutSeriesScreen(series, workouts, enabled, onSelect)
                }
            }
            else -> {
                val idProgram = first as String
                val workout = second as WorkoutItemInProgram
                val onBack = third as () -> Unit
                val enabled = flag

                builder.composable(WorkoutItemDestination) {
                    WorkoutItemScreen(idProgram, workout, onBack, enabled)
                }
            }
        }
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            1 -> {
                val event = input as LayoutEvent
                val handlers = first as List<PointerHandler>
                val active = second as PointerHandler?
                for (i in 0 until handlers.size) {
                    val handler = handlers[i]
                    if (handler != active) {
                        handler.handle(event)
                    }
                }
                active?.handle(event)
                // Read so that changes of this state trigger the callback again
                (third as State<*>).value
                return Unit
            }
            2 -> {
                val scope = input as NodeDrawScope
                // Content is drawn first so the shape lands on top of it.
                scope.drawContent()
                if ((third as () -> Boolean)()) {
                    if (flag) {
                        val path = first as GraphicPath
                        val brush = second as GraphicBrush
                        val canvasScope = scope.canvasScope
                        val pivot = canvasScope.center
                        val drawContext = canvasScope.drawContext
                        val previousSize = drawContext.size
                        drawContext.canvas.save()
                        // Mirror horizontally around the center
                        drawContext.transform.scale(-1.0f, 1.0f, pivot)
                        scope.drawShape(path, brush)
                        drawContext.canvas.restore()
                        drawContext.size = previousSize
                    } else {
                        scope.drawShape(first as GraphicPath, second as GraphicBrush)
                    }
                }
                return Unit
            }
            3 -> {
                val initialValue = input as DragValue
                val density = first as ScreenDensity
                val animationSpec = second as MotionSpec
                val confirmValueChange = third as (DragValue) -> Boolean
                // The flag becomes the DragState's third constructor argument and density is set
                // after construction; this is the only branch whose result is not Unit.
                val state = DragState(initialValue, animationSpec, flag, confirmValueChange)
                state.density = density
                return state
            }
            else -> {
                buildNavHost(input as NavGraphBuilder)
                return Unit
            }
        }
    }
}
