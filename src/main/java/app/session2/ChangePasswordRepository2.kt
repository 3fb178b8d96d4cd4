package app.session2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.ChangePasswordApi
import com.zalnerix.common.entities.api.ChangePassword
import com.zalnerix.common.entities.api.ChangePasswordParameters
import kotlin.coroutines.cancellation.CancellationException

/**
 * The member's e-mail as the data-access screen shows and keeps it, in the personal data the settings store, and
 * the change of the member's password at the server.
 */
class ChangePasswordRepository2(
    private val settingsRepository: SettingsRepository,
    private val context: Context,
    private val changePasswordApi: ChangePasswordApi,
) {
    fun getEmail(): String = settingsRepository.getPersonalData().email ?: ""

    fun updateEmail(email: String) = settingsRepository.savePersonalData(settingsRepository.getPersonalData().copy(email = email))

    /** Sends [currentPassword] and [newPassword]; any failure, a refusal of the server included, is returned as Failure. */
    suspend fun changePassword(currentPassword: String, newPassword: String): ApiResult<ChangePassword> = try {
        val url = getLocalizedString(context, R.string.server_url) + context.getString(R.string.change_password_url)
        ApiResult.Success(changePasswordApi.changePassword(url, ChangePasswordParameters(currentPassword, newPassword)).await())
    } catch (ex: CancellationException) {
        throw ex
    } catch (ex: Exception) {
        ApiResult.Failure(ex)
    }
}
