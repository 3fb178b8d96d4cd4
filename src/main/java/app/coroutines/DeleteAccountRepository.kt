/*
 * Sends the account-deletion request to the localized server URL joined with the delete path. It
 * reports success, or the caught exception, as an ApiResult.
 */
package app.coroutines

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import network.api.DeleteApi
import kotlin.coroutines.cancellation.CancellationException

/** Deletes the member's account on the server. */
class DeleteAccountRepository(val context: Context, private val deleteApi: DeleteApi) {
    suspend fun deleteAccount(): ApiResult<Unit> = try {
        deleteApi.deleteItem(getLocalizedString(context, R.string.server_url) + context.getString(R.string.delete_account_url)).await()
        ApiResult.Success(Unit)
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still stops.
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
