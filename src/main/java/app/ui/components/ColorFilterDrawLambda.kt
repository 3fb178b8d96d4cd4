/*
 * Casts its argument to c0.d_2, builds a color filter from tint with mode value 5, and returns
 * what the scope's a call gives back for a B_2 made from shape, clip, the computed value and that
 * filter.
 */
package app.ui.components

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build

class ColorFilterDrawLambda(
    val tint: Long,
    val shape: Function0<*>,
    val clip: Boolean,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val drawScope = value as c0.d_2
        val handleImage = com.bumptech.glide.c_2.d0(drawScope, e0.f_2.d(drawScope.y.f()) / 2.0f)
        // On API 29 and above the filter comes from f0.n_2.a; below that a PorterDuffColorFilter
        // is built from the converted tint and mode. Both paths use the same tint and mode value.
        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
            f0.n_2.a.a(tint, 5)
        } else {
            val color = androidx.compose.ui.graphics.a_2.t(tint)
            val mode: PorterDuff.Mode = androidx.compose.ui.graphics.a_2.v(5)
            PorterDuffColorFilter(color, mode)
        }
        val colorFilter = f0.l_2(tint, 5, filter)
        return drawScope.a(app.workout.ui5.B_2(shape, clip, handleImage, colorFilter))
    }
}
