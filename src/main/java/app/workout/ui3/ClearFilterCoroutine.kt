package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState as Navigator

/**
 * Suspends only for hiding the sheet; it is launched from TypeSelectedHandler for
 * index 0.
 */
suspend fun clearFilterCoroutine(repository: Navigator) {
    repository.hide()
}
