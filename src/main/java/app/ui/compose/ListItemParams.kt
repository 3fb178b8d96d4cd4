package app.ui.compose

/**
 * One row of a list as the chat list's section builds it: its leading and trailing icons (drawable
 * ids; no leading icon when null), whether it is the selected row, and its three taps.
 */
data class ListItemParams(
    val leadingIcon: Int? = null,
    val trailingIcon: Int? = null,
    val selected: Boolean = false,
    val onOptionsClick: () -> Unit = {},
    val onSubmitClick: () -> Unit = {},
    val onLeadingIconClick: () -> Unit = {},
)
