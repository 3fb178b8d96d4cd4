/*
 * Composable lambda with two forms chosen by the constructor. Kind 0 provides platformTheme
 * through r0_2.p.b and composes a kind-0 ImageCardContent inside C0_2.f. Kind 1 forwards its five
 * values, plus 0.0f twice, to a4_2.a.a. The fields are stored as Any? and cast back per kind, so
 * each value must match the branch its constructor selects.
 */
package app.ui.components

import G.H0_2
import G.a4_2
import N.x0_2
import androidx.compose.ui.platform.b1_2
import androidx.compose.ui.platform.r0_2
import dg.C0_2

class ScaffoldContent : kotlin.jvm.internal.Lambda<Unit>, (N.m_2, Int) -> Unit {
    val kind: Int
    val platformTheme: Any?
    val content: Any?
    val enabled: Boolean
    val viewModel: Any?
    val scrollable: Boolean

    constructor(platformTheme: b1_2, content: Z.p_2, enabled: Boolean, viewModel: F.m_2, scrollable: Boolean) : super(2) {
        kind = 0
        this.platformTheme = platformTheme
        this.content = content
        this.enabled = enabled
        this.viewModel = viewModel
        this.scrollable = scrollable
    }

    constructor(enabled: Boolean, scrollable: Boolean, platformTheme: v.m_2, content: H0_2, viewModel: f0.N_2) : super(2) {
        kind = 1
        this.enabled = enabled
        this.scrollable = scrollable
        this.platformTheme = platformTheme
        this.content = content
        this.viewModel = viewModel
    }

    fun renderScaffold(composer: N.m_2, changed: Int) {
        // This uses the same 0xB skip test as ImageCardContent: only bit 1 set among bits 0, 1 and
        // 3, together with composerImpl.B().
        if ((changed and 0xB) == 2) {
            val composerImpl = composer as N.q_2
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        if (kind == 0) {
            val provided: x0_2 = r0_2.p.b(platformTheme as b1_2)
            val modifier = content as Z.p_2
            val offsetProvider = viewModel as F.m_2
            // ImageCardContent receives content as item, enabled as showBadge, viewModel as
            // onClick and scrollable as selected.
            C0_2.f(provided, dg.G_2.l(composer, -1338858912, ImageCardContent(modifier, enabled, offsetProvider, scrollable)), composer, 56)
        } else {
            a4_2.a.a(enabled, scrollable, platformTheme as v.m_2, content as H0_2, viewModel as f0.N_2, 0.0f, 0.0f, composer, 12582912, 96)
        }
    }

    override fun invoke(composer: N.m_2, changed: Int) {
        renderScaffold(composer, changed)
    }
}
