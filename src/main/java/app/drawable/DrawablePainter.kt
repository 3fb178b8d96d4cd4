/*
 * Adapts an Android Drawable to a Compose Painter. Compose's remember lifecycle drives it:
 * onRemembered attaches a Drawable.Callback, shows the drawable and starts it if it is Animatable,
 * while onForgotten and onAbandoned undo those steps. When the drawable asks to be invalidated,
 * the callback bumps a state counter that onDraw reads, and that read makes Compose redraw.
 * Scheduled animation frames are posted to a main-looper Handler. Alpha, color filter and layout
 * direction are pushed straight into the drawable.
 */
package app.drawable

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.roundToInt

class DrawablePainter(
    private val drawable: Drawable,
) : Painter(), RememberObserver {

    // Read while drawing so that changes to it trigger a redraw.
    private var invalidateTick by mutableStateOf(0)
    /**
     * A negative intrinsic width or height means the drawable has no intrinsic size, so
     * Size.Unspecified is reported and layout decides the size.
     */
    private var size by mutableStateOf(
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            Size(drawable.intrinsicWidth.toFloat(), drawable.intrinsicHeight.toFloat())
        } else {
            Size.Unspecified
        }
    )

    /**
     * Lazy, so the callback and its Handler are only created when onRemembered first reads this.
     */
    private val callbackHolder by lazy {
        object : Drawable.Callback {
            private val handler: Handler = MainHandlerProvider()

            override fun invalidateDrawable(who: Drawable) {
                invalidateTick++
            }

            override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {
                // Drawable.Callback passes `when` on the uptime clock, which is the clock
                // postAtTime expects.
                handler.postAtTime(what, `when`)
            }

            override fun unscheduleDrawable(who: Drawable, what: Runnable) {
                handler.removeCallbacks(what)
            }
        }
    }

    init {
        if (drawable.intrinsicWidth >= 0 && drawable.intrinsicHeight >= 0) {
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        }
    }

    override fun onAbandoned() {
        onForgotten()
    }

    override fun onForgotten() {
        if (drawable is Animatable) drawable.stop()
        drawable.setVisible(false, false)
        drawable.callback = null
    }

    override fun onRemembered() {
        // The callback is attached before setVisible and start, so the first invalidation or frame
        // request already reaches it.
        drawable.callback = callbackHolder
        drawable.setVisible(true, true)
        if (drawable is Animatable) drawable.start()
    }

    override fun applyAlpha(alpha: Float): Boolean {
        // Example: alpha 0.5 gives 127.5, which rounds to 128, and the clamp keeps any result
        // within 0..255. Returning true tells Compose the painter applied alpha itself.
        drawable.alpha = (alpha * 255).roundToInt().coerceIn(0, 255)
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        drawable.setColorFilter(colorFilter?.asAndroidColorFilter())
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        val direction = when (layoutDirection) {
            LayoutDirection.Ltr -> View.LAYOUT_DIRECTION_LTR
            LayoutDirection.Rtl -> View.LAYOUT_DIRECTION_RTL
        }
        return drawable.setLayoutDirection(direction)
    }

    override val intrinsicSize: Size
        get() = size

    override fun DrawScope.onDraw() {
        drawIntoCanvas { canvas ->
            invalidateTick
            // this@onDraw selects the DrawScope size, not the painter's own size property. A 24.6
            // by 10.4 area gives bounds of 25 by 10.
            val drawSize = this@onDraw.size
            drawable.setBounds(0, 0, drawSize.width.roundToInt(), drawSize.height.roundToInt())

            try {
                canvas.save()
                drawable.draw(canvas.nativeCanvas)
            } finally {
                canvas.restore()
            }
        }
    }
}
