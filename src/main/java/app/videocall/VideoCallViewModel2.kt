/*
 * Drives one video call on the Twilio Video SDK and reports changes to the screen through
 * single-shot events. It owns the room, the local camera and microphone tracks, and the audio
 * device switch. Room and participant callbacks track which remote participants have subscribed
 * video and launch layout refreshes on the view model's scope. Call create first to start the
 * audio switch, then connect, which remembers its token. release leaves the room and frees devices
 * but keeps that token for a later connect; tearDown also stops the audio switch. Most listener
 * callbacks do nothing.
 */
package app.videocall

import android.content.Context
import com.twilio.audioswitch.AudioSwitch
import com.twilio.video.Camera2Capturer
import com.twilio.video.CameraCapturer
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalParticipant
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteAudioTrack
import com.twilio.video.RemoteAudioTrackPublication
import com.twilio.video.RemoteDataTrack
import com.twilio.video.RemoteDataTrackPublication
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.ktx.Video
import com.twilio.video.ktx.createLocalAudioTrack
import com.twilio.video.ktx.createLocalVideoTrack
import app.common.SingleLiveEvent
import app.session2.SettingsRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import tvi.webrtc.Camera1Enumerator
import tvi.webrtc.Camera2Enumerator
import tvi.webrtc.VideoCapturer

class VideoCallViewModel2(context: Context, private val settingsRepository: SettingsRepository) : ViewModel(), RoomManager, Room.Listener, RemoteParticipant.Listener {

    private var room: Room?                               = null
    private var localParticipant: LocalParticipant?       = null
    var localAudioTrack: LocalAudioTrack?         = null
    var localVideoTrack: LocalVideoTrack?         = null
    var remoteParticipant: RemoteParticipant?     = null
    /**
     * Holds participants whose video track was subscribed; each is removed when that participant
     * leaves the room.
     */
    val subscribedParticipants: HashSet<RemoteParticipant>  = HashSet()
    val participantList: ArrayList<RemoteParticipant>       = ArrayList()
    /**
     * Built on first use from the constructor's context.
     */
    private val audioSwitch: AudioSwitch by lazy { AudioSwitchFactory(context)() }

    /**
     * Carried into each LocalTrackAction that publishVideo emits.
     */
    var layoutMode: LayoutMode = LayoutMode.TWO_OR_MORE_THAN_FOUR
    /** The token of the room last asked for, with which a later connect joins it again. */
    private var roomToken: String? = null
    /** The centre's colours, which the group call's screen takes. */
    val appTheme: SettingsRepository get() = settingsRepository
    /**
     * Carries camera and microphone state, connection failure, and successful connection.
     */
    override val trackEvents: SingleLiveEvent = SingleLiveEvent()
    override val sessionEvents: SingleLiveEvent = SingleLiveEvent()
    override val tokenResult: SingleLiveEvent = SingleLiveEvent()
    /**
     * Emits a LocalTrackAction whenever publishVideo has a track.
     */
    override val publishEvents: SingleLiveEvent = SingleLiveEvent()
    val layoutModeChanges: SingleLiveEvent = SingleLiveEvent()

    /**
     * Starts the audio switch with a listener that ignores device changes; connect later activates
     * it.
     */
    override fun create() {

        audioSwitch.start { _, _ ->
        }

    }

    /**
     * Uses the given token, or the remembered one when null, and does nothing if no token was ever
     * given or a room is held. Example: connect(ctx, "t1"), then release, then connect(ctx, null)
     * rejoins with "t1".
     */
    override fun connect(context: Context, accessToken: String?) {
        if (accessToken != null) roomToken = accessToken
        // This local copy is non-null, which the mutable field could not be smart-cast to.
        val roomToken = roomToken ?: return
        // Already in the room: a second connect, such as the one on resume, keeps it.
        if (room != null) return
        // Both local tracks are set before Video.connect, whose options block receives this view
        // model through the configurer.
        audioSwitch.activate()
        localAudioTrack = createLocalAudioTrack(context, true)
        // This may leave the video track null when no front-facing camera exists.
        createVideoTrack(context)
        // The room is stored at once, but the participant is only known in onConnected.
        room = Video.connect(context, roomToken, this, ConnectOptionsConfigurer(this)::configure)
    }

    /**
     * Creates the local video track if needed and publishes it for the LocalParticipant
     */
    override fun publishVideo(context: Context) {
        createVideoTrack(context)
        // The track is sent only after onConnected has set localParticipant; before that it is
        // created but not published.
        localVideoTrack?.let { localParticipant?.publishTrack(it) }
        // Emitted whether or not the track was actually published.
        localVideoTrack?.let { publishEvents.setValue(LocalTrackAction(layoutMode, it)) }
    }


    /**
     * Unpublish the LocalParticipant's video track contained in [localVideoTrack], then
     * [LocalVideoTrack.release] the LocalVideoTrack
     */
    override fun unpublishVideo() {
        // The track is unpublished while still valid, then released; clearing it lets publishVideo
        // create a fresh one.
        localVideoTrack?.let { localParticipant?.unpublishTrack(it) }
        localVideoTrack?.release()
        localVideoTrack = null
    }

    /**
     * Enable/Disable LocalParticipant's video contained in [localVideoTrack]
     */
    override fun toggleVideo() {
        if (localVideoTrack != null) {
            // The flag is flipped and the value read back afterwards is reported, so true means
            // the camera now sends.
            localVideoTrack?.enable(!(localVideoTrack?.isEnabled ?: false))
            trackEvents.setValue(CameraStateAction(localVideoTrack?.isEnabled ?: false))
        }
    }

    /**
     * Enable/Disable LocalParticipant's audio contained in [localAudioTrack]
     */
    override fun toggleAudio() {
        if (localAudioTrack != null) {
            // Same as toggleVideo: true in the emitted action means the microphone is now live.
            localAudioTrack?.enable(!(localAudioTrack?.isEnabled ?: false))
            trackEvents.setValue(MicStateAction(localAudioTrack?.isEnabled ?: false))
        }
    }

    override fun tearDown() {
        // The audio switch is stopped, not just deactivated, and the room and track fields are
        // left as they are.
        audioSwitch.stop()
        room?.disconnect()
        localVideoTrack?.release()
        localAudioTrack?.release()
    }

    /** Leaves the room and frees the microphone and camera while the screen is away; a later connect joins again. */
    fun release() {
        room?.disconnect()
        // Cleared so the next connect passes its room check and joins again.
        room = null
        localVideoTrack?.release()
        localVideoTrack = null
        localAudioTrack?.release()
        localAudioTrack = null
        // Deactivated rather than stopped, so a later connect can activate it again.
        audioSwitch.deactivate()
    }

    /** Ends the call. */
    fun stop() = tearDown()

    /**
     * Does nothing when a track exists, so repeated publishVideo calls reuse one camera track.
     */
    private fun createVideoTrack(context: Context) {
        if (localVideoTrack == null) {
            // Uses the first front-facing camera; without one no track is created
            val mVideoCapturer: VideoCapturer? = if (Camera2Capturer.isSupported(context)) {
                val enumerator = Camera2Enumerator(context)
                val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                deviceName?.let { Camera2Capturer(context, it) }
            } else {
                val enumerator = Camera1Enumerator()
                val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                deviceName?.let { CameraCapturer(context, it) }
            }
            // The track is created enabled, and stays null when no capturer was found.
            localVideoTrack = mVideoCapturer?.let { createLocalVideoTrack(context, true, it) }
        }
    }
    override fun onConnectFailure(room: Room, twilioException: TwilioException) {
        // Every connection failure becomes the same action; the exception is not passed on.
        trackEvents.setValue(ConnectionErrorAction.INSTANCE)
    }

    override fun onConnected(room: Room) {
        // Kept here because publishVideo and unpublishVideo need it to send or withdraw the camera
        // track.
        localParticipant = room.localParticipant
        // Participants already present raise no onParticipantConnected, so the listener is
        // attached to them here.
        room.remoteParticipants.forEach { remoteParticipant ->
            remoteParticipant.listener = this
        }
        // Signals that the room is joined so the screen can show local video.
        trackEvents.setValue(LocalVideoStartedAction.INSTANCE)
    }

    /**
     * Nothing is reset here; the room field stays set until release clears it.
     */
    override fun onDisconnected(room: Room, twilioException: TwilioException?) {
    }

    override fun onDominantSpeakerChanged(room: Room, remoteParticipant: RemoteParticipant?) {
        // The speaker may be null; the refresh runs on the view model scope.
        viewModelScope.launch { ParticipantRefreshCoroutine(remoteParticipant, this@VideoCallViewModel2)() }
    }

    override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
        // Listening is what delivers onVideoTrackSubscribed for this participant.
        remoteParticipant.listener = this
    }

    override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
        // The participant is removed before the relaunch so the new layout no longer includes
        // them.
        subscribedParticipants.remove(remoteParticipant)
        viewModelScope.launch { ParticipantLayoutLauncher(this@VideoCallViewModel2) }
    }

    override fun onParticipantReconnected(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onParticipantReconnecting(room: Room, remoteParticipant: RemoteParticipant) {
    }

    override fun onReconnected(room: Room) {
    }

    override fun onReconnecting(room: Room, twilioException: TwilioException) {
    }

    override fun onRecordingStarted(room: Room) {
    }

    override fun onRecordingStopped(room: Room) {
    }

    /**
     * Remote audio and data events, and all video events except subscription, are ignored.
     */
    override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackPublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackSubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {
    }

    override fun onAudioTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, twilioException: TwilioException) {
    }

    override fun onAudioTrackUnpublished(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication) {
    }

    override fun onAudioTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteAudioTrackPublication: RemoteAudioTrackPublication, remoteAudioTrack: RemoteAudioTrack) {
    }

    override fun onDataTrackPublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {
    }

    override fun onDataTrackSubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {
    }

    override fun onDataTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, twilioException: TwilioException) {
    }

    override fun onDataTrackUnpublished(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication) {
    }

    override fun onDataTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteDataTrackPublication: RemoteDataTrackPublication, remoteDataTrack: RemoteDataTrack) {
    }

    override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackPublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {
        // The set keeps one entry per participant even if several video tracks arrive, before the
        // layout is refreshed.
        subscribedParticipants.add(remoteParticipant)
        viewModelScope.launch { ParticipantLayoutLauncher(this@VideoCallViewModel2) }
    }

    override fun onVideoTrackSubscriptionFailed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, twilioException: TwilioException) {
    }

    override fun onVideoTrackUnpublished(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
    }

    override fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication, remoteVideoTrack: RemoteVideoTrack) {
    }

}
