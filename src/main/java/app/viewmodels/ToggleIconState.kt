/*
 * Holds a single enabled flag as a value compared by content.
 */
package app.viewmodels

data class ToggleIconState(
    val enabled: Boolean,
)
