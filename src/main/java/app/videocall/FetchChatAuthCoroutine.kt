/*
 * Delegates the chat auth request to the view model's chatAuthRepository.
 */
package app.videocall

suspend fun FetchChatAuthCoroutine(viewModel:ChatViewModel) = viewModel.chatAuthRepository.getChatAuth()
