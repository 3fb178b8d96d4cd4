/*
 * Opens the given modal bottom sheet, suspending until show returns.
 */
package app.ui.detail

import androidx.compose.material.ModalBottomSheetState as a2_2

internal suspend fun refreshCoroutine(
    state: a2_2
) {
    state.show()
}
