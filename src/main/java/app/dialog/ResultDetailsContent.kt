/*
 * Draws a result details body as an outer column: title, subtitle, an inner column holding the
 * badge icon and the footer, then a label button and a primary button. The outer background colour
 * comes from the 2131100462 constant with shape J_2.a. The InfoKind badge supplies both the icon
 * resource and one colour resource, which tints the icon and colours both buttons. label is paired
 * with onClick, and buttonText with onButtonClick.
 */
package app.dialog

import L.f0_2
import N.O0_2
import Yf.v_2
import dg.G_2
import f0.J_2
import kotlin.jvm.internal.Lambda
import outline.ComposeOutlines
import theme.AppTheme
import app.ui.lambdas2.w_2
import app.ui.lambdas2.x_2
import widgets.AlertDialogComposable

class ResultDetailsContent(
    val title: String,
    val subtitle: String,
    val badge: InfoKind,
    val label: String,
    val onClick: () -> Unit,
    val buttonText: String,
    val onButtonClick: () -> Unit,
    val footer: String
) : Lambda<Unit>(2), (N.m_2, Int) -> Unit {
    override fun invoke(composer: N.m_2, changed: Int) {
        // && short-circuits, so the cast and B() are reached only when changed masked with 0xb
        // (binary 1011) equals 2. For example, changed = 2 calls B(), while changed = 4 masks to 0
        // and draws without calling it.
        if ((changed and 0xb) == 2 && (composer as N.q_2).B()) {
            (composer as N.q_2).P()
        } else {
            val modifier = Z.m_2.b
            // Unlike the fixed white in LevelResultContent, this background colour is resolved
            // through k_2.y from the 2131100462 constant.
            val backgroundModifier = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.d_2.c,
                kotlin.jvm.internal.k_2.y(2131100462, composer),
                J_2.a
            )
            val composerImpl = composer as N.q_2
            composerImpl.V(-483455358)
            // arrangement is kept in a local because the inner column reuses it, paired with
            // Z.a_2.L instead of Z.a_2.K.
            val arrangement = w.l_2.c
            val measurePolicy = w_2.a(arrangement, Z.a_2.K, composerImpl)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = u0.l_2.b
            val content = androidx.compose.ui.layout.a_2.j(backgroundModifier)
            // validApplier is evaluated once here and reused for the inner column, so
            // composerImpl.a is not checked a second time.
            val validApplier = composerImpl.a is N.e_2<*>
            if (!validApplier) {
                G_2.s()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(constructor)
            } else {
                composerImpl.k0()
            }
            // setMeasurePolicy, setLocalMap, setKeyHash and constructor are held in locals because
            // the inner column passes the same values again.
            val setMeasurePolicy = u0.l_2.f
            v_2.d1(composerImpl, measurePolicy, setMeasurePolicy)
            val setLocalMap = u0.l_2.e
            v_2.d1(composerImpl, localMap, setLocalMap)
            val setKeyHash = u0.l_2.i
            if (composerImpl.O_3 || composerImpl.K() != keyHash) {
                ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // invokeContent receives the 2058660585 value that LevelResultContent passes to V
            // right after invoking its own content.
            ComposeOutlines.invokeContent(0, content, O0_2(composerImpl), composerImpl, 2058660585)
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val verticalPadding = 24f
            // The title chain is a_2.s with 0, 24, 0, 0 and a trailing 13, then a_2.q with 16, 0
            // and 2. The subtitle repeats these numbers exactly.
            val titlePadded = androidx.compose.foundation.layout.a_2.s(
                fullWidth,
                0.0f,
                verticalPadding,
                0.0f,
                0.0f,
                13
            )
            val horizontalPadding = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.q(
                titlePadded,
                horizontalPadding,
                0.0f,
                2
            )
            val titleAlign = L0.k_2(3)
            val titleStyle = AppTheme.titleLargeStyle(composerImpl)
            f0_2.a(
                this.title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 48, 0, 65020
            )
            // The subtitle builds a fresh chain instead of reusing titlePadded, so its spacing can
            // change without touching the title.
            val subtitleModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    0.0f,
                    verticalPadding,
                    0.0f,
                    0.0f,
                    13
                ),
                horizontalPadding,
                0.0f,
                2
            )
            val subtitleAlign = L0.k_2(3)
            val subtitleStyle = AppTheme.bodyMediumStyle(composerImpl)
            f0_2.a(
                this.subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, subtitleAlign, 0L, 0, false,
                0, 0, null, subtitleStyle, composerImpl, 48, 0, 65020
            )
            // x_2.a() goes through a_2.c between the subtitle and the inner column; the same call
            // recurs after the inner column ends.
            androidx.compose.foundation.layout.a_2.c(x_2.a(), composerImpl)
            // Inner column holding the badge icon and the footer text
            val innerModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val alignment = Z.a_2.L
            composerImpl.V(-483455358)
            val innerPolicy = w_2.a(arrangement, alignment, composerImpl)
            composerImpl.V(-1323940314)
            // innerKeyHash is read from P separately from the outer keyHash, and the inner K()
            // comparison uses this value.
            val innerKeyHash = composerImpl.P
            val innerLocalMap = composerImpl.p()
            val innerContent = androidx.compose.ui.layout.a_2.j(innerModifier)
            if (!validApplier) {
                G_2.s()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(constructor)
            } else {
                composerImpl.k0()
            }
            v_2.d1(composerImpl, innerPolicy, setMeasurePolicy)
            v_2.d1(composerImpl, innerLocalMap, setLocalMap)
            if (composerImpl.O_3 || composerImpl.K() != innerKeyHash) {
                ComposeOutlines.updateKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash)
            }
            ComposeOutlines.invokeContent(0, innerContent, O0_2(composerImpl), composerImpl, 2058660585)
            // The icon uses d_2.j at 80f, and the following a_2.c call gets d_2.d at 42f, placed
            // between the icon and the footer.
            val iconModifier = androidx.compose.foundation.layout.d_2.j(modifier, 80f)
            val badge = this.badge
            // badge is the only source of both values. iconRes feeds G_2.v, and colorRes is reused
            // for the icon tint, the label button and the primary button.
            val icon = G_2.v(badge.iconRes, composerImpl)
            val colorRes = badge.colorRes
            L.u_2.a(icon, null, iconModifier, kotlin.jvm.internal.k_2.y(colorRes, composerImpl), composerImpl, 440, 0)
            androidx.compose.foundation.layout.a_2.c(
                androidx.compose.foundation.layout.d_2.d(modifier, 42f),
                composerImpl
            )
            // The footer takes a_2.p with horizontalPadding 16 and verticalPadding 24 in one call,
            // not the two-step chain used for the title and subtitle.
            val footerModifier = androidx.compose.foundation.layout.a_2.p(
                androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                horizontalPadding,
                verticalPadding
            )
            val footerStyle = AppTheme.labelStyle(composerImpl)
            val footerAlign = L0.k_2(3)
            f0_2.a(
                footer, footerModifier, 0L, 0L, null, null, null, 0L, null, footerAlign, 0L, 0, false, 0, 0, null,
                footerStyle, composerImpl, 0, 0, 65020
            )
            // These four calls, t(false), t(true), t(false), t(false), follow the footer before
            // the outer content continues; their values and order are fixed.
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
            androidx.compose.foundation.layout.a_2.c(x_2.a(), composerImpl)
            // labelModifier and buttonModifier differ only in the fifth a_2.s value:
            // horizontalPadding 16 for the label button and verticalPadding 24 for the primary
            // button.
            val labelModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    horizontalPadding,
                    7
                ),
                horizontalPadding,
                0.0f,
                2
            )
            // e_2.e gets label and onClick, with colorRes and the 2131100462 constant both
            // resolved through k_2.y as its two colours.
            com.bumptech.glide.e_2.e(
                432,
                0,
                kotlin.jvm.internal.k_2.y(colorRes, composerImpl),
                kotlin.jvm.internal.k_2.y(2131100462, composerImpl),
                composerImpl,
                labelModifier,
                label,
                onClick,
                true
            )
            val buttonModifier = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.a_2.s(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    0.0f,
                    0.0f,
                    0.0f,
                    verticalPadding,
                    7
                ),
                horizontalPadding,
                0.0f,
                2
            )
            // colorRes goes through k_2.y once more here rather than reusing an earlier resolved
            // value.
            val buttonColor = kotlin.jvm.internal.k_2.y(colorRes, composerImpl)
            AlertDialogComposable.primaryButton(
                buttonModifier,
                buttonText,
                false,
                null,
                buttonColor,
                onButtonClick,
                composerImpl,
                6,
                12
            )
            // endGroups with false, true, false, false is the last call of the body, after the
            // primary button.
            ComposeOutlines.endGroups(composerImpl, false, true, false, false)
        }
    }
}
