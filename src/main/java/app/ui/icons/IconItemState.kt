/*
 * Pairs two independent flags for one icon: shown and selected.
 */
package app.ui.icons

data class IconItemState(
    val visible: Boolean,
    val selected: Boolean,
)
