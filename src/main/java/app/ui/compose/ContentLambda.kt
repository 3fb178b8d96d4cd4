/*
 * Holds the arguments of one button-style composable call and replays them when the composer
 * invokes it. Kind chooses among four targets in AppComposables and AsyncImageKt, and every target
 * receives the same arguments in the same order.
 */
package app.ui.compose

import app.compose.image.AsyncImageKt
import app.compose.layout.AppComposables

/** Re-invokes a button composable with updated change flags. */
class ContentLambda : (N.m_2, Int) -> Unit {
    /**
     * A value of 0 or 1 picks the AppComposables calls and 2 picks loadContent; any other value
     * picks renderContent.
     */
    val kind: Int
    val modifier: Z.p_2
    val text: String
    val icon: i0.b_2?
    val color: Long
    val contentColor: Long
    val enabled: Boolean
    val onClick: () -> Unit
    val changedFlags: Int
    val defaultFlags: Int

    constructor(
        modifier: Z.p_2,
        text: String,
        icon: i0.b_2?,
        color: Long,
        contentColor: Long,
        enabled: Boolean,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.modifier = modifier
        this.text = text
        this.icon = icon
        this.color = color
        this.contentColor = contentColor
        this.enabled = enabled
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Differs from the first constructor only in parameter order, with enabled before the two
     * colors. Because Boolean and Long differ, the argument types select the constructor, and both
     * fill the same fields.
     */
    constructor(
        modifier: Z.p_2,
        text: String,
        icon: i0.b_2?,
        enabled: Boolean,
        color: Long,
        contentColor: Long,
        onClick: () -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int
    ) {
        this.kind = kind
        this.modifier = modifier
        this.text = text
        this.icon = icon
        this.enabled = enabled
        this.color = color
        this.contentColor = contentColor
        this.onClick = onClick
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: N.m_2, changed: Int) {
        // Bit 1 is set on the stored flags before they go through N.s_2.n. The changed argument
        // from the composer is not used.
        val updatedFlags = N.s_2.n(changedFlags or 1)
        val currentIcon = icon
        val currentText = text
        when (kind) {
            0 -> AppComposables.buttonContent(updatedFlags, defaultFlags, color, contentColor, composer, modifier, currentIcon, currentText, onClick, enabled)
            1 -> AppComposables.iconButtonContent(updatedFlags, defaultFlags, color, contentColor, composer, modifier, currentIcon, currentText, onClick, enabled)
            2 -> AsyncImageKt.loadContent(updatedFlags, defaultFlags, color, contentColor, composer, modifier, currentIcon, currentText, onClick, enabled)
            else -> AsyncImageKt.renderContent(updatedFlags, defaultFlags, color, contentColor, composer, modifier, currentIcon, currentText, onClick, enabled)
        }
    }
}
