package app.videocall

/**
 * Fetches the current session state through the sessionApi.
 */
class SessionStateCoroutine(private val holder: ChatViewModel) {
    suspend operator fun invoke(): Any {
        // Returns the raw API result.
        return holder.chatAuthRepository.getChatAuth()
    }
}
