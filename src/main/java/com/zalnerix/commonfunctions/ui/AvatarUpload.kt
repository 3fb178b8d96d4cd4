package com.zalnerix.commonfunctions.ui

import android.content.Context
import android.util.Base64
import app.common.ApiResult
import app.common.AppHelpersKt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.state.ProfileAvatarViewModel
import java.io.File

/** Where the upload of the member's new photo stands. */
enum class Status { LOADING, SUCCESS, ERROR }

/** What [ProfileAvatarViewModel.avatarHelper] tells the crop screen: the upload's [status]. */
class AvatarUploadState(val status: Status)

/**
 * Uploads the cropped photo [fileName] (which the crop screen writes in the app's pictures directory) as
 * the member's avatar; [viewModel]'s avatarHelper says when it is
 * under way and how it ended.
 */
suspend fun ProfileAvatarViewModel.saveProfileAvatar(context: Context, viewModel: ProfileAvatarViewModel, fileName: String) {
    viewModel.avatarHelper.value = AvatarUploadState(Status.LOADING)
    val photo = File(AppHelpersKt.getPicturesDir(context), fileName).takeIf { it.exists() }
    if (photo == null) {
        viewModel.avatarHelper.value = AvatarUploadState(Status.ERROR)
        return
    }
    val base64 = withContext(Dispatchers.IO) { Base64.encodeToString(photo.readBytes(), Base64.NO_WRAP) }
    val result = viewModel.changeProfileAvatarRepository.uploadAvatar(base64)
    viewModel.avatarHelper.value = AvatarUploadState(if (result is ApiResult.Success) Status.SUCCESS else Status.ERROR)
}
