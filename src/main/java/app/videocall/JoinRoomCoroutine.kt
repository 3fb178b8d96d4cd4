package app.videocall

/**
 * Sends the join request.
 */
class JoinRoomCoroutine(
    private val owner: VideoRoomViewModel,
    private val roomName: String
) {
    suspend operator fun invoke(): Any {
        // Identity and token are read at call time, so they reflect the state when the join
        // starts.
        val identity = owner.identityProvider.getIdentity()
        val token = owner.roomState.details.getToken()
        return owner.videoCallApi.joinRoom(roomName, identity, token)
    }
}
