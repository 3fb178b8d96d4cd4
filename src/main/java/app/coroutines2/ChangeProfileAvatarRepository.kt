/*
 * Uploads an avatar in two calls: the base64 image is first saved through the SyncManager's
 * saveBase64Api, then the returned folder and name are sent to AvatarApi.uploadAvatar. If that
 * second call succeeds with a body, its value is stored in shared preferences under avatarKey and
 * returned as Success. A failed status or a null body at either step yields Failure, other
 * exceptions are wrapped in Failure, and cancellation is rethrown.
 */
package app.coroutines2

import android.content.Context
import app.api.AvatarApi
import app.ui5.AppComposables
import com.zalnerix.common.entities.api.profile.ChangeProfileAvatar
import com.zalnerix.common.entities.api.profile.ResponseAvatar
import com.zalnerix.common.entities.api.profile.SaveBase64Request
import preferences.PreferenceStorage
import app.common.ApiResult
import kotlin.coroutines.cancellation.CancellationException
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import sync.SyncManager

class ChangeProfileAvatarRepository(
    private val context: Context,
    private val settingsPreferences: PreferenceStorage,
    private val changeProfileAvatarApi: AvatarApi,
    private val saveBase64Repository: SyncManager
) {
    suspend fun uploadAvatar(avatarBase64: String): ApiResult<String> {
        return try {
            // The first request is built from the SyncManager's own context, while the second uses
            // this class's context.
            val saveBase64Context = saveBase64Repository.context
            val responseSaveImage = saveBase64Repository.saveBase64Api
                .saveBase64Image(
                    AppComposables.getEnvironmentString(saveBase64Context, 2131953700) + saveBase64Context.getString(2131952024),
                    SaveBase64Request(avatarBase64)
                ).await()
            // Both a successful status and a non-null body are needed. If either is missing, the
            // whole function returns Failure at once, so the avatar call is never made.
            val image = if (responseSaveImage.isSuccessful && responseSaveImage.body() != null) {
                responseSaveImage.body()!!
            } else {
                return Failure(Throwable())
            }

            // The two parts are joined with no separator, so folder "a/" and name "b.png" give
            // "a/b.png".
            val response = changeProfileAvatarApi.uploadAvatar(
                AppComposables.getEnvironmentString(context, 2131953693) + context.getString(2131951853),
                ChangeProfileAvatar(image.folder + image.name)
            ).await()

            if (response.isSuccessful) {
                val value: ResponseAvatar? = response.body()
                if (value != null) {
                    // The preference is only written when the body is non-null. The apply call
                    // writes it asynchronously before Success is returned.
                    settingsPreferences.sharedPreferences.edit().putString(settingsPreferences.avatarKey, value.value).apply()
                    Success(value.value)
                } else {
                    Failure(Throwable())
                }
            } else {
                Failure(Throwable())
            }

        } catch (e: CancellationException) {
            // Cancellation is rethrown ahead of the generic catch so the coroutine still stops
            // instead of being turned into a Failure.
            throw e
        } catch (e: Exception) {
            // Any other exception, including network errors raised by await, becomes a Failure
            // instead of propagating.
            Failure(e)
        }
    }
}
