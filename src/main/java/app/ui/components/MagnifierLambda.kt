/*
 * Kind 0 converts a DpSize to pixels with density and stores it in onUpdate as an IntSize. Any
 * other kind takes a function that supplies the center and returns a magnifier modifier whose size
 * callback is a new kind-0 instance. That instance shares the same density and state, so onUpdate
 * tracks the magnifier's size in pixels.
 */
package app.ui.components

import android.os.Build
import androidx.compose.foundation.magnifier
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

class MagnifierLambda(
    val density: Density,
    val onUpdate: MutableState<IntSize>,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val packedSize = value as DpSize
                // Each dimension is rounded to whole pixels on its own. For example, 10.4 dp at
                // density 2 gives 20.8, which rounds to 21.
                val size = IntSize(
                    density.run { packedSize.width.roundToPx() },
                    density.run { packedSize.height.roundToPx() },
                )
                onUpdate.value = size
                return Unit
            }
            else -> {
                val center = value as Function0<*>
                val modifier = Modifier
                // center must return an Offset, and the cast runs each time the center is read.
                val sourceCenter: Density.() -> Offset = { center() as Offset }
                val sizeCallback = MagnifierLambda(density, onUpdate, 0)
                // The public magnifier picks the platform's factory itself (API 28 its own, later
                // levels the other one).
                val unspecifiedSize = DpSize.Unspecified
                // Below API 28 the plain Modifier is returned, and this branch never writes
                // onUpdate.
                return if (Build.VERSION.SDK_INT >= 28) {
                    modifier.magnifier(sourceCenter, null, { size: DpSize -> sizeCallback(size) }, Float.NaN, unspecifiedSize, androidx.compose.ui.unit.Dp.Unspecified, androidx.compose.ui.unit.Dp.Unspecified, true)
                } else {
                    modifier
                }
            }
        }
    }
}
