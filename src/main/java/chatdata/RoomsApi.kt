package chatdata

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import app.network.chat.VideoCallApi
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDto

/** The member's video call rooms, through the video call service of the backend. */
class RoomsApi(val context: Context, val videoCallApi: VideoCallApi) {
    /** The member's open video room, or null when none is open. */
    suspend fun fetchRooms(): ApiResult<RoomActiveDto?> = apiResult {
        videoCallApi.fetchActiveRoom(context.backendUrl(R.string.video_call_active_room_url)).await().body()
    }
}
