/*
 * Waits two seconds, then, only in the TWO_OR_MORE_THAN_FOUR layout, promotes the matching
 * subscribed participant to main and publishes the rest as the new participant list.
 */
package app.videocall

import app.videocall.LayoutMode
import com.twilio.video.RemoteParticipant
import kotlinx.coroutines.delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * After a short wait, makes the given participant the main one and publishes the remaining participants.
 */
class ParticipantRefreshCoroutine(
    private val participant: RemoteParticipant?,
    private val roomRef: VideoCallViewModel2
) {
    suspend operator fun invoke() {
        // A null participant ends the call at once, with no wait.
        val pd = participant ?: return
        withContext(Dispatchers.IO) {
            DelayCoroutine().invoke()
        }
        roomRef.run {
            if (layoutMode == LayoutMode.TWO_OR_MORE_THAN_FOUR) {
                val primary = subscribedParticipants.find { it.identity == pd.identity }
                // The event carries the previous remoteParticipant before it is replaced, and
                // primary is null when no identity matches.
                sessionEvents.value = ParticipantChange(layoutMode, remoteParticipant, primary)
                remoteParticipant = primary
                delay(300)
                try {
                    // The old list is snapshotted with toList before it is cleared; for example,
                    // subscribed A, B and C with B promoted leaves A and C.
                    trackEvents.value = ParticipantsLayoutAction(
                        layoutMode,
                        participantList.toList(),
                        subscribedParticipants.filter { it.identity != pd.identity }
                    )
                    subscribedParticipants.filter { it.identity != pd.identity }.let {
                        participantList.clear()
                        participantList.addAll(it)
                    }
                } catch (e: Exception) {
                    // No-op
                }
            }
        }
    }
}
