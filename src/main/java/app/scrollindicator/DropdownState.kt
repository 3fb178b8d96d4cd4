package app.scrollindicator

import androidx.compose.foundation.lazy.LazyListState

/** Scroll state of a dropdown list of the given size; its scroll indicator reads [listState]. */
class DropdownState(
    val size: DropdownSize,
    val listState: LazyListState = LazyListState(),
)
