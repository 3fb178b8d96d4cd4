/*
 * Passes the conversation id to roomsApi.loadMessage and returns that result unchanged.
 */
package app.videocall

suspend fun messageLoadCoroutine(
    repository: ConversationRepository,
    conversationId: String,
) = repository.roomsApi.loadMessage(conversationId = conversationId)
