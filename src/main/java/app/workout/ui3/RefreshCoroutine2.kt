package app.workout.ui3

import app.home.compose.Navigator

/**
 * Suspends only for the close call on the navigator.
 */
suspend fun refreshCoroutine2(repository: Navigator) {
    repository.close()
}
