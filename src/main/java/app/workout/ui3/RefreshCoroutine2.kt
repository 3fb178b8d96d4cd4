package app.workout.ui3

import androidx.compose.material.ModalBottomSheetState as Navigator

/**
 * Suspends only for the show call on the sheet.
 */
suspend fun refreshCoroutine2(repository: Navigator) {
    repository.show()
}
