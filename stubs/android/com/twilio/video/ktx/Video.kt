// Stand-in for the Twilio Video SDK's Kotlin helpers (not on Maven Central): joining a room and making the
// member's own tracks; a call has no video service under Robolectric.
package com.twilio.video.ktx

import android.content.Context
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import tvi.webrtc.VideoCapturer

object Video {
    /** Joins the room the [accessToken] opens, with the options [configure] sets. */
    fun connect(context: Context, accessToken: String, roomListener: Room.Listener, configure: ConnectOptions.Builder.() -> Unit = {}): Room =
        Room(context, ConnectOptions.Builder(accessToken).apply(configure).build(), roomListener)
}

fun createLocalAudioTrack(context: Context, enabled: Boolean): LocalAudioTrack? = LocalAudioTrack(enabled)

fun createLocalVideoTrack(context: Context, enabled: Boolean, videoCapturer: VideoCapturer): LocalVideoTrack? = LocalVideoTrack(enabled)
