/*
 * Runs as a suspend lambda on a coroutine scope. It fetches the icebreaker profile through the
 * view model's repository; on success it stores the profile, fills the form state and emits an
 * event, and on failure it emits only an error event.
 */
package app.icebreaker

import app.common.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the member's saved public profile into the editor; a failed load leaves the form empty with an error. */
class IcebreakerProfileLoadJob(private val viewModel: IcebreakerProfileViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val result = viewModel.icebreakerRepository2.fetchIcebreaker()) {
            is ApiResult.Success -> {
                val icebreaker = result.data
                // The raw profile is kept on the view model, apart from the form state built next.
                viewModel.icebreakerConfig = icebreaker
                // Null publicName, instagram and tiktok become empty strings, and publicName fills
                // two of the fields.
                viewModel.state.value = IcebreakerProfileState(
                    icebreaker.avatar, icebreaker.publicName ?: "", icebreaker.instagram ?: "", icebreaker.tiktok ?: "",
                    icebreaker.isVisiblePublicProfile, icebreaker.publicName ?: "",
                )
                BaseIcebreakerViewModel.emitEventWithDefaults(viewModel, false, false, null, 7)
            }
            is ApiResult.Failure -> viewModel.events.value = IcebreakerProfileEvents(false, Pair(true, null), false, false)
        }
    }
}
