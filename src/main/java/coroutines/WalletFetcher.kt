package coroutines

import android.content.Context
import app.R
import app.common.ApiResult as Result
import app.ui5.AppComposables
import com.zalnerix.common.entities.api.wallet.WalletData
import kotlin.coroutines.cancellation.CancellationException

class WalletFetcher(private val context: Context, private val walletApi: WalletApi) {
    /**
     * Wraps any exception from building the token or awaiting the call into Result.Failure, so
     * callers never see a thrown error other than cancellation, which is rethrown.
     */
    suspend fun fetchWallet(): Result<WalletData> {
        return try {
            val accessToken = AppComposables.getStringResource(context, R.string.shared_preferences_access_token) + context.getString(R.string.common_google_play_services_unknown_issue)
            val response = walletApi.getWallet(accessToken).await()
            val walletData = response
            Result.Success(walletData)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
