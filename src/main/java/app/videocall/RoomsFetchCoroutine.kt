package app.videocall

/**
 * Background fetch of the room list.
 */
class RoomsFetchCoroutine(
    private val owner: RoomsViewModel
) {
    suspend operator fun invoke(): Any {
        // Returns Any; the result is classified by RoomsFetchResultCoroutine.
        return owner.videoCallRepository.fetchRooms()
    }
}
