package alrelia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import com.zalnerix.virtualclasses.ui.activity.VirtualClassesActivity
import kotlin.jvm.internal.Lambda
import navgraph.ActivityGraphLambda

/**
 * Composable body selected by kind: kind 0 renders the activity screen, any other value wraps a
 * kind-0 instance as content for an outer call.
 */
class AlreLiaContent(
    val activity: VirtualClassesActivity,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) { renderContent(composer, changed) }

    fun renderContent(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Bits 0b1011 equal to 0b0010 mean no argument changed; only then, and only while
                // the composer is skipping, can the body be skipped.
                if ((changed and 0xb) != 0x2 || !(composer as ComposerImpl).skipping) {
                    Yf.v_2.D(com.bumptech.glide.c_2.Q0(arrayOf<K1.W_2>(), composer), ActivityGraphLambda(8, activity), null, composer, 8, 4)
                } else composer.skipToGroupEnd()
            }
            else -> {
                if ((changed and 0xb) != 0x2 || !(composer as ComposerImpl).skipping)
                    // The key 2016495470 must stay stable so the wrapped kind-0 lambda keeps its
                    // identity across recompositions.
                    com.bumptech.glide.e_2.d(dg.G_2.l(composer, 2016495470, AlreLiaContent(activity, 0)), composer, 6)
                else composer.skipToGroupEnd()
            }
        }
    }
}
