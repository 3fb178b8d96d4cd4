package app.videocall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the whole layout update on the main thread, where the view model's events are set, and suspends until it
 * finishes.
 */
suspend fun ParticipantLayoutLauncher(viewModel:VideoCallViewModel2) {
    withContext(Dispatchers.Main)
    {
        ParticipantLayoutUpdater(viewModel)
    }
}
