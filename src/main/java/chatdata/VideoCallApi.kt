package chatdata

import android.content.Context
import app.network.chat.ScheduledVideoCallApi

/** The member's booked video calls, through the scheduled video call service of the backend. */
class VideoCallApi(val context: Context, val scheduledVideoCallApi: ScheduledVideoCallApi)
