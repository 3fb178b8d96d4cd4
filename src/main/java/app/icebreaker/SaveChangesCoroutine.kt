package app.icebreaker

import app.common.ApiResult
import com.zalnerix.common.entities.api.BasicImage
import com.zalnerix.common.entities.api.ErrorData
import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the profile the screen shows; a picked photo goes as Base64. The events then tell the screen that it
 * was saved, or the server's message.
 */
class SaveChangesCoroutine(private val viewModel: BaseIcebreakerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state.value as IcebreakerProfileState
        val photo = viewModel.photoUri
        val avatar = if (photo != null) BasicImage(null, viewModel.saveBase64Repository.toBase64(photo)) else state.urlPhoto as? BasicImage
        val icebreaker = IcebreakerDto(avatar, state.instagram, state.showMyPublicProfile, state.nickname, state.tiktok)
        when (val result = viewModel.icebreakerRepository.saveIcebreaker(icebreaker)) {
            is ApiResult.Success -> BaseIcebreakerViewModel.emitEventWithDefaults(viewModel, false, true, null, 4)
            is ApiResult.Failure -> viewModel.emitEvent(false, false, Pair(true, (result.error as? ErrorData)?.message))
        }
    }
}
