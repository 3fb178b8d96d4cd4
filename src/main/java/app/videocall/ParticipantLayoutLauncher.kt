package app.videocall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the whole layout update on the IO dispatcher and suspends until it finishes.
 */
suspend fun ParticipantLayoutLauncher(viewModel:VideoCallViewModel2) {
    withContext(Dispatchers.IO)
    {
        ParticipantLayoutUpdater(viewModel)
    }
}
