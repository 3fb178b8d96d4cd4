package app.drawing

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda

/** A class implementation of a Kotlin lambda function.
 *
 * The [caseIndex] constructor param is useful to select from different code inside [invoke].
 **/
class PaintLambda(val owner: ScrollState, val caseIndex: Int) :
    Function1<Any?, Unit>, Lambda<Unit>(1) {
    override fun invoke(p1: Any?): Unit {
        when (caseIndex) {
            0 -> {
                // Set before onStart, so onStart already sees the drag as active.
                owner.dragging = true
                owner.onStart()
            }
            else -> {
                val drawer = owner.drawer
                val offsetX = owner.offsetX
                val offsetY = owner.offsetY
                val scope = (p1 as DrawScope)
                val context = scope.drawContext
                val previousSize = context.size
                context.canvas.save()
                context.transform.translate(offsetX, offsetY)
                drawer(scope)
                // Pairs with save, so the translation stops here. The size is then put back to its
                // value before drawer ran.
                context.canvas.restore()
                context.size = previousSize
            }
        }
    }
}
