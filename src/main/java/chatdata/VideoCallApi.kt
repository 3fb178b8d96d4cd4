package chatdata

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import app.network.chat.ScheduledVideoCallApi
import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto

/** The member's booked video calls, through the scheduled video call service of the backend. */
class VideoCallApi(val context: Context, val scheduledVideoCallApi: ScheduledVideoCallApi) {
    /** The access to the room of the booked call [roomName] for the member [identity] of the session [token]. */
    suspend fun joinRoom(roomName: String, identity: String, token: String): ApiResult<ScheduledVideoCallDataAccessDto> = apiResult {
        scheduledVideoCallApi.fetchScheduledVideoCallData(
            context.backendUrl(R.string.scheduled_video_call_access_url), GetScheduledVideoCallDataAccess(roomName, identity, token)).await()
    }
}
