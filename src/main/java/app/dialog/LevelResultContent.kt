/*
 * Draws a level result screen as one column: a top bar with back and close actions, a header block
 * built from ErrorContent, a title, an optional description and up to three optional buttons,
 * followed by a trailing call that takes 64f. Text and click callbacks come from the
 * DialogScreenConfig, while the LevelResultScreen only supplies the colour resource. That resource
 * is resolved separately for the top bar, the header and each button rather than once. Each
 * nullable text (the description and the three button labels) decides only whether its own element
 * is drawn. The calls around each optional block run either way, so any mix of nulls leaves the
 * surrounding sequence of composer calls unchanged.
 */
package app.dialog

import G.s4_2
import N.O0_2
import Yf.v_2
import androidx.compose.ui.graphics.Color
import app.ui.compose.ActionHolder
import app.ui.compose.ErrorContent
import com.zalnerix.common.entities.uimodel.commons.LevelResultScreen
import common.ResultComponents
import controls.ButtonBindingAdapter
import dg.G_2
import f0.J_2
import kotlin.jvm.internal.Lambda
import outline.ComposeOutlines
import theme.AppTheme
import app.ui.lambdas2.w_2
import app.ui.lambdas2.x_2
import widgets.AlertDialogComposable

// Both variants build the same column; they differ in the accent colour
// source and in the composables used for the secondary and tertiary buttons.
class LevelResultContent(
    val state: DialogScreenConfig,
    val screen: LevelResultScreen,
    val variant: Int
) : Lambda<Unit>(2), (N.m_2, Int) -> Unit {
    /**
     * Layout, spacing and text changes must be made in both branches below. They share every value
     * except the V keys and the two items named above the class.
     */
    override fun invoke(composer: N.m_2, changed: Int) {
        val alignment = Z.a_2.L
        val shape = J_2.a
        // modifier is the base for every width and padding chain in the body, and each element
        // starts a fresh chain from it. As a result, no text or button inherits another element's
        // padding.
        val modifier = Z.m_2.b
        val state = this.state
        val screen = this.screen
        // Any nonzero variant, for example 1 or -1, takes this branch; only exactly 0 reaches the
        // else branch.
        if (this.variant != 0) {
            // 0xb is binary 1011, so the test keeps bits 0, 1 and 3 of changed. For example,
            // changed = 2 or 6 masks to 2 and reaches the B() check, while changed = 3 masks to 3
            // and goes straight to drawing.
            if ((changed and 0xb) == 2) {
                val skippable = composer as N.q_2
                // Only when B() also returns true does P() run and the method return before
                // anything is drawn. If B() is false, control falls through and the full column is
                // built.
                if (skippable.B()) {
                    skippable.P()
                    return
                }
            }
            // The background gets a fixed Color.White with the shared shape, so the column
            // background never depends on the screen's colour resource.
            val background = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.d_2.c,
                Color.White,
                shape
            )
            val composerImpl = composer as N.q_2
            composerImpl.V(-483455358)
            // measurePolicy and localMap are obtained before Y() and the o/k0 step, but are handed
            // to v_2.d1 only afterwards. This keeps the reads ahead of the writes.
            val measurePolicy = w_2.a(w.l_2.c, alignment, composerImpl)
            composerImpl.V(-1323940314)
            // keyHash is read from P before Y() runs, and the later comparison with K() uses this
            // earlier value.
            val keyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = u0.l_2.b
            val content = androidx.compose.ui.layout.a_2.j(background)
            // G_2.s() is called only when composerImpl.a is not an N.e_2; the lines after it run
            // in either case.
            if (composerImpl.a !is N.e_2<*>) {
                G_2.s()
            }
            composerImpl.Y()
            // O_3 chooses between handing constructor to o and calling k0. The same flag also
            // forces the updateKeyHash call below, even when K() equals keyHash.
            if (composerImpl.O_3) {
                composerImpl.o(constructor)
            } else {
                composerImpl.k0()
            }
            v_2.d1(composerImpl, measurePolicy, u0.l_2.f)
            v_2.d1(composerImpl, localMap, u0.l_2.e)
            val setKeyHash = u0.l_2.i
            // updateKeyHash is skipped only when O_3 is false and K() still equals the keyHash
            // read earlier.
            if (composerImpl.O_3 || composerImpl.K() != keyHash) {
                ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            // content was derived from the white background chain. It is invoked with a new O0_2
            // wrapping the composer before V(2058660585) and before the first child is emitted.
            content.invoke(O0_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            val showBackIcon = state.showBackIcon
            // accentColor is used only by the top bar. The header and buttons below call
            // primaryColorRes(screen) again instead of reusing this value.
            val accentColor = f0.t_2(
                kotlin.jvm.internal.k_2.y(ResultComponents.primaryColorRes(screen), composerImpl)
            )
            // Both callbacks are always passed next to their flags, so the top bar receives
            // onBackClick and onCloseClick even when showBackIcon or showCloseIcon is false. The
            // constant 2131100462 here recurs in the header and in the primary button.
            AlertDialogComposable.topBar(
                ActionHolder(
                    null,
                    showBackIcon,
                    state.onBackClick,
                    state.showCloseIcon,
                    state.onCloseClick,
                    accentColor,
                    2131100462,
                    null,
                    129
                ),
                0.0f, null, composerImpl, 8, 6
            )
            // The header gets the colour resource id as returned by primaryColorRes, without going
            // through k_2.y, together with headerTitle and headerSubtitle from the config.
            com.bumptech.glide.e_2.h(
                ErrorContent(
                    ResultComponents.primaryColorRes(screen),
                    2131100462,
                    state.headerTitle,
                    state.headerSubtitle
                ), composerImpl, 0
            )
            val titleStyle = AppTheme.headlineStyle(composerImpl)
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val largePadding = 32f
            val sidePadding = 16f
            // With sidePadding 16 and largePadding 32, the title's a_2.s call receives 16, 32, 16,
            // 0, and the primary button later repeats exactly these four values.
            val titleModifier = androidx.compose.foundation.layout.a_2.s(
                fullWidth,
                sidePadding,
                largePadding,
                sidePadding,
                0.0f,
                8
            )
            val titleAlign = L0.k_2(3)
            // state.title is passed without a null check, unlike the description and the button
            // texts, so the title text call always happens.
            s4_2.b(
                state.title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 0, 0, 65020
            )
            // V(-1059834881) before the if and t(false) after it bracket the optional description.
            // Both calls run even when description is null.
            composerImpl.V(-1059834881)
            val description = state.description
            // description is copied to a local so the null check holds for the value that is
            // drawn. A null description draws nothing, and the x_2.a() call becomes the next
            // element after the title.
            if (description != null) {
                val descriptionStyle = AppTheme.bodyStyle(composerImpl)
                // The description chain uses a_2.r with 16, 24, 16, 16. The literal 24 sits where
                // the title uses largePadding 32.
                val descriptionModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    sidePadding,
                    24f,
                    sidePadding,
                    sidePadding
                )
                val descriptionAlign = L0.k_2(3)
                s4_2.b(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0,
                    false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65020
                )
            }
            composerImpl.t(false)
            // x_2.a() goes through a_2.c between the description and the buttons, whichever
            // optional parts are present.
            androidx.compose.foundation.layout.a_2.c(x_2.a(), composerImpl)
            // Each button follows the description's pattern: its own V key before the if and a
            // t(false) after it.
            composerImpl.V(-1059817985)
            val primaryText = state.primaryButtonText
            if (primaryText != null) {
                // The primary button resolves two colours through k_2.y: primaryColorRes(screen)
                // and the 2131100462 constant. Its a_2.s values 16, 32, 16, 0 match the title's.
                ResultComponents.resultButton(
                    48,
                    0,
                    kotlin.jvm.internal.k_2.y(ResultComponents.primaryColorRes(screen), composerImpl),
                    kotlin.jvm.internal.k_2.y(2131100462, composerImpl),
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.s(
                            modifier,
                            sidePadding,
                            largePadding,
                            sidePadding,
                            0.0f,
                            8
                        ),
                        1.0f
                    ),
                    primaryText,
                    state.onPrimaryClick,
                    true
                )
            }
            composerImpl.t(false)
            composerImpl.V(-1059798837)
            val secondaryText = state.secondaryButtonText
            if (secondaryText != null) {
                // The secondary chain matches the primary's except for its second a_2.s value,
                // sidePadding 16 instead of largePadding 32. With all three texts present, only
                // the primary button uses 32 there.
                com.bumptech.glide.e_2.n(
                    48,
                    0,
                    kotlin.jvm.internal.k_2.y(ResultComponents.primaryColorRes(screen), composerImpl),
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.s(
                            modifier,
                            sidePadding,
                            sidePadding,
                            sidePadding,
                            0.0f,
                            8
                        ),
                        1.0f
                    ),
                    secondaryText,
                    state.onSecondaryClick,
                    true
                )
            }
            composerImpl.t(false)
            composerImpl.V(-1059777467)
            val tertiaryText = state.tertiaryButtonText
            if (tertiaryText != null) {
                // The tertiary button repeats the secondary's 16, 16, 16, 0 chain. A null
                // tertiaryButtonText leaves only the surrounding V and t(false) calls.
                ButtonBindingAdapter.textButton(
                    48,
                    0,
                    kotlin.jvm.internal.k_2.y(ResultComponents.primaryColorRes(screen), composerImpl),
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.s(
                            modifier,
                            sidePadding,
                            sidePadding,
                            sidePadding,
                            0.0f,
                            8
                        ),
                        1.0f
                    ),
                    tertiaryText,
                    state.onTertiaryClick,
                    true
                )
            }
            composerImpl.t(false)
            // After the tertiary block, addSpacerAndEndGroups receives modifier and 64f, and two
            // t(false) calls follow. These closing steps occur in this same order in both
            // branches.
            ComposeOutlines.addSpacerAndEndGroups(modifier, 64f, composerImpl, false, true)
            composerImpl.t(false)
            composerImpl.t(false)
        } else {
            // This is the same mask and B() test as the nonzero branch: changed = 6 masks to 2 and
            // checks B(), while changed = 0 masks to 0 and draws.
            if ((changed and 0xb) == 2) {
                val skippable = composer as N.q_2
                if (skippable.B()) {
                    skippable.P()
                    return
                }
            }
            // Background, column setup and key-hash handling match the nonzero branch exactly,
            // including the fixed Color.White background.
            val background = androidx.compose.foundation.a_2.f(
                androidx.compose.foundation.layout.d_2.c,
                Color.White,
                shape
            )
            val composerImpl = composer as N.q_2
            composerImpl.V(-483455358)
            val measurePolicy = w_2.a(w.l_2.c, alignment, composerImpl)
            composerImpl.V(-1323940314)
            val keyHash = composerImpl.P
            val localMap = composerImpl.p()
            val constructor = u0.l_2.b
            val content = androidx.compose.ui.layout.a_2.j(background)
            if (composerImpl.a !is N.e_2<*>) {
                G_2.s()
            }
            composerImpl.Y()
            if (composerImpl.O_3) {
                composerImpl.o(constructor)
            } else {
                composerImpl.k0()
            }
            v_2.d1(composerImpl, measurePolicy, u0.l_2.f)
            v_2.d1(composerImpl, localMap, u0.l_2.e)
            val setKeyHash = u0.l_2.i
            if (composerImpl.O_3 || composerImpl.K() != keyHash) {
                ComposeOutlines.updateKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            }
            content.invoke(O0_2(composerImpl), composerImpl, 0)
            composerImpl.V(2058660585)
            val showBackIcon = state.showBackIcon
            // Here the colour resource comes from e_2.z(screen). It is looked up again for the
            // header and for each of the three buttons.
            val accentColor = f0.t_2(
                kotlin.jvm.internal.k_2.y(com.bumptech.glide.e_2.z(screen), composerImpl)
            )
            AlertDialogComposable.topBar(
                ActionHolder(
                    null,
                    showBackIcon,
                    state.onBackClick,
                    state.showCloseIcon,
                    state.onCloseClick,
                    accentColor,
                    2131100462,
                    null,
                    129
                ),
                0.0f, null, composerImpl, 8, 6
            )
            com.bumptech.glide.e_2.h(
                ErrorContent(
                    com.bumptech.glide.e_2.z(screen),
                    2131100462,
                    state.headerTitle,
                    state.headerSubtitle
                ), composerImpl, 0
            )
            val titleStyle = AppTheme.headlineStyle(composerImpl)
            val fullWidth = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
            val largePadding = 32f
            val sidePadding = 16f
            val titleModifier = androidx.compose.foundation.layout.a_2.s(
                fullWidth,
                sidePadding,
                largePadding,
                sidePadding,
                0.0f,
                8
            )
            val titleAlign = L0.k_2(3)
            s4_2.b(
                state.title, titleModifier, 0L, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0,
                null, titleStyle, composerImpl, 0, 0, 65020
            )
            // This branch's V keys (1004721607 onward) differ from the nonzero branch's, but the
            // bracket pattern around each optional part is the same.
            composerImpl.V(1004721607)
            val description = state.description
            if (description != null) {
                val descriptionStyle = AppTheme.bodyStyle(composerImpl)
                val descriptionModifier = androidx.compose.foundation.layout.a_2.r(
                    androidx.compose.foundation.layout.d_2.c(modifier, 1.0f),
                    sidePadding,
                    24f,
                    sidePadding,
                    sidePadding
                )
                val descriptionAlign = L0.k_2(3)
                s4_2.b(
                    description, descriptionModifier, 0L, 0L, null, null, null, 0L, null, descriptionAlign, 0L, 0,
                    false, 0, 0, null, descriptionStyle, composerImpl, 0, 0, 65020
                )
            }
            composerImpl.t(false)
            androidx.compose.foundation.layout.a_2.c(x_2.a(), composerImpl)
            composerImpl.V(1004738445)
            val primaryText = state.primaryButtonText
            if (primaryText != null) {
                ResultComponents.resultButton(
                    48,
                    0,
                    kotlin.jvm.internal.k_2.y(com.bumptech.glide.e_2.z(screen), composerImpl),
                    kotlin.jvm.internal.k_2.y(2131100462, composerImpl),
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.s(
                            modifier,
                            sidePadding,
                            largePadding,
                            sidePadding,
                            0.0f,
                            8
                        ),
                        1.0f
                    ),
                    primaryText,
                    state.onPrimaryClick,
                    true
                )
            }
            composerImpl.t(false)
            composerImpl.V(1004755772)
            val secondaryText = state.secondaryButtonText
            if (secondaryText != null) {
                // The secondary button uses resultButton with the same two colours as the primary;
                // it differs only in the 16 in the chain's second a_2.s slot.
                ResultComponents.resultButton(
                    48,
                    0,
                    kotlin.jvm.internal.k_2.y(com.bumptech.glide.e_2.z(screen), composerImpl),
                    kotlin.jvm.internal.k_2.y(2131100462, composerImpl),
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.s(
                            modifier,
                            sidePadding,
                            sidePadding,
                            sidePadding,
                            0.0f,
                            8
                        ),
                        1.0f
                    ),
                    secondaryText,
                    state.onSecondaryClick,
                    true
                )
            }
            composerImpl.t(false)
            composerImpl.V(1004776429)
            val tertiaryText = state.tertiaryButtonText
            if (tertiaryText != null) {
                // The tertiary call copies the secondary with tertiaryButtonText and
                // onTertiaryClick, so in this branch all three buttons share one composable and
                // one colour pair.
                ResultComponents.resultButton(
                    48,
                    0,
                    kotlin.jvm.internal.k_2.y(com.bumptech.glide.e_2.z(screen), composerImpl),
                    kotlin.jvm.internal.k_2.y(2131100462, composerImpl),
                    composerImpl,
                    androidx.compose.foundation.layout.d_2.c(
                        androidx.compose.foundation.layout.a_2.s(
                            modifier,
                            sidePadding,
                            sidePadding,
                            sidePadding,
                            0.0f,
                            8
                        ),
                        1.0f
                    ),
                    tertiaryText,
                    state.onTertiaryClick,
                    true
                )
            }
            composerImpl.t(false)
            // The closing sequence matches the nonzero branch: 64f goes through
            // addSpacerAndEndGroups, then two t(false) calls follow.
            ComposeOutlines.addSpacerAndEndGroups(modifier, 64f, composerImpl, false, true)
            composerImpl.t(false)
            composerImpl.t(false)
        }
    }
}
