package app.ui.compose

import app.compose.layout.AppComposables

/** Re-invokes the action item composable with updated change flags. */
class ActionLambda(
    val modifier: Z.p_2,
    val selected: Boolean,
    val enabled: Boolean,
    val label: String,
    val color: Long,
    val style: Int,
    val onChange: (Boolean) -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int
) : (N.m_2, Int) -> Unit {
    override fun invoke(composer: N.m_2, changed: Int) {
        // As with the other re-invoking lambdas, bit 1 is set on the stored flags and the changed
        // argument is not used.
        val updatedFlags = N.s_2.n(changedFlags or 1)
        val currentStyle = style
        AppComposables.actionItem(modifier, selected, enabled, label, color, currentStyle, onChange, composer, updatedFlags, defaultFlags)
    }
}
