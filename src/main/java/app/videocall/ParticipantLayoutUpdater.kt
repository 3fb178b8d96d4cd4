/*
 * Picks a layout mode from the subscribed participant count, then emits layout, local-track and
 * participant-grid events through the view model's observable fields, pausing 200 ms between
 * stages. It reads and writes the view model's layoutMode, remoteParticipant and participantList,
 * and ParticipantLayoutLauncher runs it on the main dispatcher. Any exception is logged, and the
 * remaining steps are skipped.
 */
package app.videocall

import android.util.Log
import kotlinx.coroutines.delay

suspend fun ParticipantLayoutUpdater(viewModel:VideoCallViewModel2) {
    try {
        val participantsIdentity = viewModel.subscribedParticipants
        // Two subscribed participants map to the three-participant grid and three map to the four
        // grid. Any other count, including zero, uses TWO_OR_MORE_THAN_FOUR.
        val layoutMode = when (participantsIdentity.size) {
            2 -> LayoutMode.GRID_OF_THREE_PARTICIPANT
            3 -> LayoutMode.GRID_OF_FOUR_PARTICIPANT
            else -> LayoutMode.TWO_OR_MORE_THAN_FOUR
        }


        if (layoutMode != viewModel.layoutMode) {
            if (viewModel.layoutMode == layoutMode) viewModel.remoteParticipant?.let { viewModel.sessionEvents.setValue(
                ParticipantRemovedAction(it)
            ) }
            // Emits the old and new modes before layoutMode is overwritten.
            viewModel.layoutModeChanges.value = RoomStateAction(viewModel.layoutMode, layoutMode)
            viewModel.layoutMode =layoutMode
        }
        delay(200)
        viewModel.localVideoTrack?.let {
            viewModel.publishEvents.value = LocalTrackAction(viewModel.layoutMode, it)

        }
        delay(200)
        val list = participantsIdentity
        when (layoutMode) {
            LayoutMode.GRID_OF_THREE_PARTICIPANT -> {
                // With [a, b], a becomes remoteParticipant and only [b] goes to the grid.
                val l = list.first()
                viewModel.sessionEvents.value = ParticipantChange(viewModel.layoutMode,viewModel.remoteParticipant, l)
                viewModel.remoteParticipant = l
                viewModel.trackEvents.value = ParticipantsLayoutAction(viewModel.layoutMode, viewModel.participantList.toList(),viewModel.subscribedParticipants.toList().subList(1, viewModel.subscribedParticipants.size))
                val updatedList = viewModel.subscribedParticipants.toList().subList(1, viewModel.subscribedParticipants.size)
                viewModel.participantList.clear()
                viewModel.participantList.addAll(updatedList)
            }
            else -> {
                viewModel.trackEvents.value =ParticipantsLayoutAction(viewModel.layoutMode, viewModel.participantList.toList(), viewModel.subscribedParticipants.toList())
                val updatedList = viewModel.subscribedParticipants.toList()
                viewModel.participantList.clear()
                viewModel.participantList.addAll(updatedList)
            }
        }

    } catch (ex: Exception) {
        Log.d("EXCEPTION", ex.message ?: "")
    }

}
