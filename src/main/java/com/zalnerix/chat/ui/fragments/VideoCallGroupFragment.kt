package com.zalnerix.chat.ui.fragments

import app.chat.adapter.ParticipantsAdapter
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.twilio.video.RemoteParticipant
import databinding.FragmentVideoCallGroupBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.chat.ui.VideoCallGroupClickListener as VideoCallClickListener2
import app.chat.ui.VideoCallGroupFragmentArgs
import app.chat.ui.VideoCallGroupObserver
import app.videocall.VideoCallViewModel2 as ParticipantsViewModel

class VideoCallGroupFragment : Fragment() {

    val groupViewModel: ParticipantsViewModel by viewModel()

    val viewModelDelegate = navArgs<VideoCallGroupFragmentArgs>()

    /**
     * Each observer keeps its own instance so the matching one can be removed in onDestroyView;
     * the second argument selects what it handles.
     */
    val participantsObserver = VideoCallGroupObserver(this, 0)
    val videoTrackObserver = VideoCallGroupObserver(this, 1)
    val dominantSpeakerObserver = VideoCallGroupObserver(this, 2)
    val layoutObserver = VideoCallGroupObserver(this, 3)

    var participantAdapter: ParticipantsAdapter? = null
    lateinit var binding: FragmentVideoCallGroupBinding

    /**
     * create runs once per fragment instance, not per view, so it happens before any view exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        /** create video view model */
        groupViewModel.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        /** binding initialization */
        binding = FragmentVideoCallGroupBinding.inflate(inflater, null, false)
        binding.color = groupViewModel.appTheme.colors.primaryColor()

        return binding.root
    }

    /**
     * Resources are stopped first, then each observer is removed from the same stream it was
     * registered on.
     */
    override fun onDestroyView() {
        /** release view-model resources */
        groupViewModel.stop()

        /** remove observers */
        groupViewModel.trackEvents.removeObserver(dominantSpeakerObserver)
        // videoTrackObserver is registered on layoutModeChanges, so it is removed from
        // layoutModeChanges as well.
        groupViewModel.layoutModeChanges.removeObserver(videoTrackObserver)
        groupViewModel.sessionEvents.removeObserver(participantsObserver)
        groupViewModel.publishEvents.removeObserver(layoutObserver)

        super.onDestroyView()
    }

    /**
     * Pause only releases; the view model stays and onResume connects again.
     */
    override fun onPause() {
        super.onPause()

        /** release view-model resources */
        groupViewModel.release()
    }

    /**
     * On first show this runs after onViewCreated, so connect is called twice: once here without a
     * token and once there with it.
     */
    override fun onResume() {
        super.onResume()

        /** connect to room */
        groupViewModel.connect(requireContext())
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop on their own when the view is
     * destroyed even without the explicit removal.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        /** observe active speaker */
        groupViewModel.trackEvents.observe(viewLifecycleOwner, dominantSpeakerObserver)

        /** observe track events */
        groupViewModel.layoutModeChanges.observe(viewLifecycleOwner, videoTrackObserver)

        /** observe participant list events */
        groupViewModel.sessionEvents.observe(viewLifecycleOwner, participantsObserver)

        /** observe publish events */
        groupViewModel.publishEvents.observe(viewLifecycleOwner, layoutObserver)

        /** update tint colors */
        val toggleColor = ColorStateList.valueOf(groupViewModel.appTheme.colors.primaryColor())
        binding.btnSpeaker.imageTintList = toggleColor
        binding.btnVideo.imageTintList = ColorStateList.valueOf(groupViewModel.appTheme.colors.primaryColor())
        binding.btnMic.imageTintList = ColorStateList.valueOf(groupViewModel.appTheme.colors.primaryColor())

        /** initialize voice button listener */
        // VideoCallGroupClickListener's kind 0 toggles the microphone and 1 the camera (the voice and video buttons, as the 1:1 call's)
        binding.btnSpeaker.setOnClickListener(VideoCallClickListener2(this, 0))

        /** initialize video button listener */
        binding.btnVideo.setOnClickListener(VideoCallClickListener2(this, 1))

        /** initialize microphone button listener */
        binding.btnMic.setOnClickListener(VideoCallClickListener2(this, 2))

        /** connect to room */
        groupViewModel.connect(
            context = requireContext(),
            accessToken = viewModelDelegate.value.roomToken,
        )
    }

    /**
     * Both adapter and layout manager are cleared so a later list can be built from scratch; the
     * thumbnail list stays hidden until then.
     */
    fun resetParticipantList() {
        /** reset adapter */
        participantAdapter = null

        /** unset adapter */
        binding.participantList.adapter = null

        /** unset layout manager */
        binding.participantList.layoutManager = null

        /** hide rv thumbnails */
        binding.participantList.visibility = View.GONE
    }

    /**
     * Shows [participant], the call's main one, in the main remote view (its first video track), or the
     * placeholder when there is none.
     */
    fun showPrimaryParticipant(participant: RemoteParticipant?) {
        participant?.remoteVideoTracks?.firstOrNull()?.remoteVideoTrack?.addSink(binding.remoteVideoView)
        binding.singleParticipantPlaceholderView.visibility = if (participant == null) View.VISIBLE else View.GONE
    }

    /**
     * Only the first three participants have renderers; any further entry is skipped. Only each
     * participant's first video track is detached.
     */
    fun detachRemoteVideoTracks(remoteParticipantList: List<RemoteParticipant>) {
        /** iterate participant list references */
        for (index in remoteParticipantList.indices) {
            /** get item reference */
            val newParticipant = remoteParticipantList[index]

            /** get video renderer */
            val renderer = when (index) {
                0 -> binding.remoteVideoOne
                1 -> binding.remoteVideoTwo
                2 -> binding.remoteVideoThree
                else -> continue
            }

            /** detach video track from renderer */
            newParticipant.remoteVideoTracks.firstOrNull()?.remoteVideoTrack?.removeSink(renderer)

            /** update layout */
            if (index == 2) {
                binding.remoteContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Mirror of detachRemoteVideoTracks: index 0, 1 and 2 map to the three remote views, and the
     * rest are ignored.
     */
    fun attachRemoteVideoTracks(remoteParticipantList: List<RemoteParticipant>) {
        /** iterate participant list references */
        for (index in remoteParticipantList.indices) {
            /** get item reference */
            val newParticipant = remoteParticipantList[index]

            /** get video renderer */
            val renderer = when (index) {
                0 -> binding.remoteVideoOne
                1 -> binding.remoteVideoTwo
                2 -> binding.remoteVideoThree
                else -> continue
            }

            /** attach video track to renderer */
            newParticipant.remoteVideoTracks.firstOrNull()?.remoteVideoTrack?.addSink(renderer)

            /** update layout */
            if (index == 2) {
                binding.remoteContainer.visibility = View.VISIBLE
            }
        }
    }
}
