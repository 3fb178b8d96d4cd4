/*
 * Fills a Twilio ConnectOptions builder with the room's local audio and video tracks, plus fixed
 * codec, dominant-speaker and subscription settings, before the builder is built.
 */
package app.videocall

import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.OpusCodec
import com.twilio.video.Vp8Codec

/**
 * Applies codec preferences and the local tracks to the connect options.
 */
class ConnectOptionsConfigurer(private val room: VideoCallViewModel2) {
    fun configure(builder: ConnectOptions.Builder) {
        builder.audioTracks(listOf(room.localAudioTrack))
        builder.videoTracks(listOf(room.localVideoTrack))
        builder.enableDominantSpeaker(true)
        // Each codec list holds one entry, so Opus and VP8 are the only preferences given.
        builder.preferAudioCodecs(listOf(OpusCodec()))
        builder.preferVideoCodecs(listOf(Vp8Codec()))
        builder.encodingParameters(EncodingParameters(
            0,
            0
        ))
        builder.enableAutomaticSubscription(true)
    }
}
