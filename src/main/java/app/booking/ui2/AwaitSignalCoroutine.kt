package app.booking.ui2

import app.home.compose.Navigator

class AwaitSignalCoroutine(
    private val repository: Navigator,
) {
    /**
     * Only waits for the signal and touches no view model state.
     */
    suspend fun run() {
        repository.awaitSignal()
    }
}
