/*
 * Fetches one conversation by key through the repository's rooms API.
 */
package app.videocall

suspend fun FetchRepositoryRoutine(repository: ConversationRepository, key: String): ApiResult<ConversationResponse?> {
    return repository.roomsApi.fetch(key)
}
