package app.videocall

/**
 * Background data fetch against the membership endpoint.
 */
class DataLoadCoroutine(
    private val owner: VideoCallViewModel,
    private val dataId: Int
) {
    suspend operator fun invoke(): Any {
        // The result is untyped; DataLoadResultCoroutine decides success from its runtime class.
        return owner.membership.fetchData(dataId)
    }
}
