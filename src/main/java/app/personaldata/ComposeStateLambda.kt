/*
 * Draws an icon with a click action tied to a shared state holder, in one of four variants chosen
 * by kind. Kinds 0 to 2 show the toggle-on icon when state.value is true and the toggle-off icon
 * otherwise, and the fourth variant shows the back-arrow drawable. Each variant returns early when
 * the flag test passes and the composer's B() is true. Otherwise it fetches a remembered click
 * action, builds a modifier from it and draws the icon. For the toggle kinds, state.value must be
 * a Boolean or the cast throws.
 */
package app.personaldata

import G.v1_2
import N.h0_2
import N.l_2
import N.q_2
import app.activity.BookingLauncher
import app.icons.AppIcons
import app.nav.args.NavArgsHelpers
import com.zalnerix.commonfunctions.R
import dg.G_2

class ComposeStateLambda(
    private val state: h0_2,
    private val kind: Int,
) : Function2<N.m_2?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: N.m_2?, int: Int) {
        val empty = l_2.y
        val modifierCompanion = Z.m_2.b
        when (kind) {
            0 -> {
                // Nothing changed and the composer may skip: skip this group
                if ((int and 0xb) == 2) {
                    val q = composer as q_2
                    if (q.B()) {
                        q.P()
                        return
                    }
                }
                val q = composer as q_2
                q.V(-640461953)
                val remembered = q.K()
                // When q.K() returns the same object as empty, rememberAction builds the action
                // from state and this variant's number (24 here, 25 to 27 below). Any other result
                // is cast to a click action and reused, and a wrong type throws.
                val onClick = (if (remembered === empty) NavArgsHelpers.rememberAction(state, 24, q) else remembered) as Function0<Unit>
                q.t(false)
                val modifier = androidx.compose.foundation.a_2.l(modifierCompanion, false, onClick, 7)
                androidx.compose.foundation.a_2.d(
                    if (state.value as Boolean) AppIcons.toggleOnIcon() else BookingLauncher.toggleOffIcon(),
                    modifier,
                    null, null,
                    q, 48, 120,
                )
            }
            1 -> {
                if ((int and 0xb) == 2) {
                    val q = composer as q_2
                    if (q.B()) {
                        q.P()
                        return
                    }
                }
                // Unlike kind 0, this variant reads state.value and picks the icon before q.V
                // runs.
                val icon = if (state.value as Boolean) AppIcons.toggleOnIcon() else BookingLauncher.toggleOffIcon()
                val q = composer as q_2
                q.V(1958533806)
                val remembered = q.K()
                val onClick = (if (remembered === empty) NavArgsHelpers.rememberAction(state, 25, q) else remembered) as Function0<Unit>
                q.t(false)
                androidx.compose.foundation.a_2.d(
                    icon,
                    androidx.compose.foundation.a_2.l(modifierCompanion, false, onClick, 7),
                    null, null,
                    q, 48, 120,
                )
            }
            2 -> {
                if ((int and 0xb) == 2) {
                    val q = composer as q_2
                    if (q.B()) {
                        q.P()
                        return
                    }
                }
                val icon = if (state.value as Boolean) AppIcons.toggleOnIcon() else BookingLauncher.toggleOffIcon()
                val q = composer as q_2
                q.V(1958588954)
                val remembered = q.K()
                val onClick = (if (remembered === empty) NavArgsHelpers.rememberAction(state, 26, q) else remembered) as Function0<Unit>
                q.t(false)
                androidx.compose.foundation.a_2.d(
                    icon,
                    androidx.compose.foundation.a_2.l(modifierCompanion, false, onClick, 7),
                    null, null,
                    q, 48, 120,
                )
            }
            else -> {
                if ((int and 0xb) == 2) {
                    val q = composer as q_2
                    if (q.B()) {
                        q.P()
                        return
                    }
                }
                val q = composer as q_2
                q.V(1958408356)
                val remembered = q.K()
                val onClick = (if (remembered === empty) NavArgsHelpers.rememberAction(state, 27, q) else remembered) as Function0<Unit>
                q.t(false)
                val modifier = androidx.compose.foundation.a_2.l(modifierCompanion, false, onClick, 7)
                // Loads ic_arrow_back_24 through G_2.v and draws it with the modifier built from
                // the remembered action. This variant never reads state.value.
                v1_2.a(
                    G_2.v(R.drawable.ic_arrow_back_24, q),
                    null, modifier, 0L, q, 56, 8,
                )
            }
        }
    }
}
