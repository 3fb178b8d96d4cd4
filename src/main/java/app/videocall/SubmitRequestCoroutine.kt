/*
 * Passes its arguments unchanged to the view model's chatApi submit.
 */
package app.videocall

suspend fun SubmitRequestCoroutine(
    viewModel: ChatViewModel,

    randomThing: String,
    mins: Int?,
    mode: String?
) = viewModel.chatApi.submit(randomThing, mins, mode)
