package app.videocall

import android.content.Context
import app.common.SingleLiveEvent

/**
 * A video call's room as its screen drives it: the member's tracks and the room's events (the call's
 * state actions, the participants' changes, the room token and the member's video to show).
 */
interface RoomManager {
    val trackEvents: SingleLiveEvent
    val sessionEvents: SingleLiveEvent
    val tokenResult: SingleLiveEvent
    val publishEvents: SingleLiveEvent

    fun create()

    /** Joins the room that [accessToken] opens; without one, the room last asked for. */
    fun connect(context: Context, accessToken: String? = null)

    fun publishVideo(context: Context)

    fun unpublishVideo()

    fun toggleVideo()

    fun toggleAudio()

    fun tearDown()
}
