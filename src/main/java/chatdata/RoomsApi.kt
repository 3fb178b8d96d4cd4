package chatdata

import android.content.Context
import app.network.chat.VideoCallApi

/** The member's video call rooms, through the video call service of the backend. */
class RoomsApi(val context: Context, val videoCallApi: VideoCallApi)
