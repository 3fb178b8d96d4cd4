/*
 * Fetches the member's personal data from the server and wraps the outcome in an ApiResult.
 */
package app.session2

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.PersonalDataApi
import app.preferences.ConfigStore
import preferences.PreferenceStorage
import com.zalnerix.common.entities.api.PersonalData
import kotlin.coroutines.cancellation.CancellationException

class PersonalDataRepository(
    val context: Context,
    val personalDataApi: PersonalDataApi,
    val settingsPreferences: PreferenceStorage,
    val loginPreferences: ConfigStore
) {
    suspend fun fetchPersonalData(): ApiResult<PersonalData> {
        return try {
            val baseUrl = getLocalizedString(context, R.string.server_url)
            // The user id saved by LoginRepository.saveLoginData is formatted into the
            // get_personal_data_url resource, so the request refers to whichever account was made
            // active last.
            val url = baseUrl + context.resources.getString(
                R.string.get_personal_data_url,
                loginPreferences.getUserId()
            )
            val personalData = personalDataApi.getPersonalData(url).await()
            ApiResult.Success(personalData)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            return ApiResult.Failure(ex)
        }
    }
}
