package room

import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.videocall.AudioSwitchFactory
import app.videocall.CameraStateAction
import app.videocall.ConnectionErrorAction
import app.videocall.LocalVideoStartedAction
import app.videocall.MicStateAction
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import tvi.webrtc.Camera2Enumerator

/**
 * The room of a 1:1 video call, as its [listener] screen drives it: joins the room that the call's token opens with
 * the member's microphone and front camera, leaves it while the screen is away and joins it again on its return,
 * and posts the call's state ([LocalVideoStartedAction], [ConnectionErrorAction], [MicStateAction],
 * [CameraStateAction]) to [callState].
 */
class RoomManager(val listener: RoomListener, private val context: Context, private val callState: MutableLiveData<Any?>) : Room.Listener {
    private var audioSwitch: AudioSwitch? = null
    private var accessToken: String? = null
    var room: Room? = null
        private set
    var localAudioTrack: LocalAudioTrack? = null
        private set
    var localVideoTrack: LocalVideoTrack? = null
        private set

    /** Starts following the device's audio outputs; runs before the first [connect]. */
    fun create() {
        audioSwitch = AudioSwitchFactory(context)().also { it.start { _, _ -> } }
    }

    /** Joins the room that [accessToken] opens; without one, the room last joined, when the member is not in it. */
    fun connect(context: Context, accessToken: String? = null) {
        if (accessToken != null) this.accessToken = accessToken
        val token = this.accessToken ?: return
        if (room != null) return
        audioSwitch?.activate()
        localAudioTrack = createLocalAudioTrack(context, true)
        val enumerator = Camera2Enumerator(context)
        localVideoTrack = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
            ?.let { createLocalVideoTrack(context, true, Camera2Capturer(context, it)) }
        room = Video.connect(context, token, this) {
            audioTracks(listOf(localAudioTrack))
            videoTracks(listOf(localVideoTrack))
        }
    }

    /** Leaves the room and frees the microphone and camera; a later [connect] joins again. */
    fun release() {
        room?.disconnect()
        room = null
        localVideoTrack?.release()
        localVideoTrack = null
        localAudioTrack?.release()
        localAudioTrack = null
        audioSwitch?.deactivate()
    }

    /** Ends the call: leaves the room and stops following the audio outputs. */
    fun stop() {
        release()
        audioSwitch?.stop()
    }

    fun toggleAudio() {
        val track = localAudioTrack ?: return
        track.enable(!track.isEnabled)
        callState.value = MicStateAction(track.isEnabled)
    }

    fun toggleVideo() {
        val track = localVideoTrack ?: return
        track.enable(!track.isEnabled)
        callState.value = CameraStateAction(track.isEnabled)
    }

    override fun onConnected(room: Room) {
        callState.value = LocalVideoStartedAction.INSTANCE
    }

    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        callState.value = ConnectionErrorAction.INSTANCE
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {}
    override fun onReconnected(room: Room) {}
    override fun onDisconnected(room: Room, twilioException: TwilioException?) {}
    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}
    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}
    override fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {}
    override fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {}
    override fun onDominantSpeakerChanged(room: Room, remoteParticipant: RemoteParticipant?) {}
    override fun onRecordingStarted(room: Room) {}
    override fun onRecordingStopped(room: Room) {}
}
