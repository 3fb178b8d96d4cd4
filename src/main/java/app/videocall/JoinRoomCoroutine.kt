/*
 * Reads the stored user id and token from login preferences and requests a join for the named
 * room.
 */
package app.videocall

/**
 * Sends the join request.
 */
class JoinRoomCoroutine(
    private val owner: VideoRoomViewModel,
    private val roomName: String
) {
    suspend operator fun invoke(): Any {
        val identity = owner.loginRepository.loginPreferences.getUserId().toString()
        val token = owner.loginRepository.loginPreferences.getToken()
        return owner.scheduledVideoCallRepository.joinRoom(roomName, identity, token)
    }
}
