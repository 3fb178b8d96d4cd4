package app.workout.ui3

import app.home.compose.Navigator

/**
 * Suspends only for the close call on the navigator; it is launched from TypeSelectedHandler for
 * index 0.
 */
suspend fun clearFilterCoroutine(repository: Navigator) {
    repository.close()
}
