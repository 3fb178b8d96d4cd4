/*
 * Looks up the group call layout's views once, in the constructor, and exposes them as Java
 * fields. These are plain views for the waiting and call states and the rows, VideoTextureViews
 * for local and remote video, a participant list, and the speaker, camera and microphone buttons.
 * Unlike the parentless inflates above, inflate takes a parent and an attach flag and passes both
 * straight to LayoutInflater.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.twilio.video.VideoTextureView
import com.zalnerix.chat.R

/**
 * View binding of a group video call: the waiting view, the call's main participant, the pair and grid rows with
 * the member's own video, the other participants' list, and the speaker, camera and microphone buttons; [color] is
 * the call's colour.
 */
class FragmentVideoCallGroupBinding(val root: View) {
    @JvmField val loadingView: View = root.findViewById<View>(R.id.loading_view)!!
    @JvmField val callLayout: View = root.findViewById<View>(R.id.call_layout)!!
    /**
     * Three local and four remote VideoTextureViews are bound across this layout. The binding
     * itself does not choose which of them are visible.
     */
    @JvmField val remoteVideoView: VideoTextureView = root.findViewById<VideoTextureView>(R.id.remote_video_view)!!
    @JvmField val singleParticipantPlaceholderView: View = root.findViewById<View>(R.id.single_participant_placeholder_view)!!
    @JvmField val localPrimaryView: VideoTextureView = root.findViewById<VideoTextureView>(R.id.local_primary_view)!!
    @JvmField val pairLayout: View = root.findViewById<View>(R.id.pair_layout)!!
    @JvmField val localSecondaryView: VideoTextureView = root.findViewById<VideoTextureView>(R.id.local_secondary_view)!!
    @JvmField val localVideoPlaceholder: View = root.findViewById<View>(R.id.local_video_placeholder)!!
    @JvmField val gridSecondRow: View = root.findViewById<View>(R.id.grid_second_row)!!
    @JvmField val remoteContainer: View = root.findViewById<View>(R.id.remote_container)!!
    @JvmField val remoteVideoOne: VideoTextureView = root.findViewById<VideoTextureView>(R.id.remote_video_one)!!
    @JvmField val remoteVideoTwo: VideoTextureView = root.findViewById<VideoTextureView>(R.id.remote_video_two)!!
    @JvmField val remoteVideoThree: VideoTextureView = root.findViewById<VideoTextureView>(R.id.remote_video_three)!!
    @JvmField val localVideoView: VideoTextureView = root.findViewById<VideoTextureView>(R.id.local_video_view)!!
    @JvmField val participantList: RecyclerView = root.findViewById<RecyclerView>(R.id.participant_list)!!
    @JvmField val btnSpeaker: ImageView = root.findViewById<ImageView>(R.id.btn_speaker)!!
    @JvmField val btnVideo: ImageView = root.findViewById<ImageView>(R.id.btn_video)!!
    @JvmField val btnMic: ImageView = root.findViewById<ImageView>(R.id.btn_mic)!!
    /**
     * Plain storage: setting color recolours no view in this binding.
     */
    var color: Int = 0

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns the parent rather than the layout's
         * root, so root and every lookup then work from the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentVideoCallGroupBinding(inflater.inflate(R.layout.fragment_video_call_group, parent, attachToParent))
    }
}
