package app.ui.components

import android.os.Build
import androidx.compose.foundation.MagnifierElement
import N.h0_2
import app.workout.ui5.K0_2
import app.workout.ui5.M0_2
import app.workout.ui5.O0_2
import app.workout.ui5.w0_2

class MagnifierLambda(
    val density: M0.b_2,
    val onUpdate: h0_2,
    val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // The packed size holds two dimensions. Each is converted through density before
                // being rebuilt into a size and published.
                val packedSize = (value as M0.g_2).a
                val size = com.bumptech.glide.d_2.g(
                    density.h0(M0.g_2.b(packedSize)),
                    density.h0(M0.g_2.a(packedSize)),
                )
                onUpdate.setValue(M0.k_2(size))
                return Unit
            }
            else -> {
                val center = value as Function0<*>
                val modifier = Z.m_2.b
                // Kind 1 builds a magnifier element. The size callback reuses this class as kind 0
                // with the same density and state holder.
                val sourceCenter = app.ui.compose2.O_2(center, 1)
                val sizeCallback = MagnifierLambda(density, onUpdate, 0)
                // Unsupported platforms throw here. The fallback branch below is therefore never
                // reached on them.
                if (!w0_2.a()) {
                    throw UnsupportedOperationException(
                        "Magnifier is only supported on API level 28 and higher."
                    )
                }
                // API 28 gets its own factory. Every later level shares the other one.
                val factory: K0_2 = if (Build.VERSION.SDK_INT == 28) M0_2.a else O0_2.a
                val unspecifiedSize = M0.g_2.c
                return if (w0_2.a()) {
                    // NaN sizes and the unspecified size leave zoom and dimensions to the element
                    // defaults.
                    MagnifierElement(sourceCenter, null, sizeCallback, Float.NaN, true, unspecifiedSize, Float.NaN, Float.NaN, true, factory)
                } else {
                    androidx.compose.ui.platform.w0_2.l(modifier, modifier)
                }
            }
        }
    }
}
