/*
 * Wraps three notification API calls in result values. Each builds a request string from a shared
 * prefix plus a formatted string resource, awaits the call, and returns Success, or Failure
 * holding any non-cancellation exception.
 */
package daldalia

import android.content.Context
import app.common.getMessageIdsPrefix
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import app.network.notifications.NotificationsApi
import com.zalnerix.R
import kotlin.coroutines.cancellation.CancellationException

class DaldaLiaRepository(
    private val context: Context,
    private val notificationsApi: NotificationsApi,
) {

    /**
     * Format arguments are passed oldNotifications first, then idNewsByCenter, so the placeholders
     * in the resource must follow that order.
     */
    suspend fun fetchHistory(idNewsByCenter: Int, oldNotifications: Int) = try {
        val history = notificationsApi.fetchHistory(
            context.getMessageIdsPrefix(R.string.thirdString) +
                context.getString(R.string.fourTH, oldNotifications, idNewsByCenter)
        ).await()
        Success(history)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun clearHistory() = try {
        notificationsApi.markAsSeen(
            context.getMessageIdsPrefix(R.string.thirdString) +
                context.getString(R.string.fiveTH)
        ).await()
        Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }

    suspend fun deleteNotification(idNotification: Int) = try {
        notificationsApi.markAllAsRead(
            context.getMessageIdsPrefix(R.string.thirdString) +
                context.getString(R.string.sixTH, idNotification)
        ).await()
        Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Failure(e)
    }
}
