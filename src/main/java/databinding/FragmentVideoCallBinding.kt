package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.zalnerix.chat.R

/** View binding of a 1:1 video call: the member's speaker, camera and microphone buttons; [color] is the call's colour. */
class FragmentVideoCallBinding(val root: View) {
    val btnSpeaker: ImageView = root.findViewById<ImageView>(R.id.btn_speaker)!!
    val btnVideo: ImageView = root.findViewById<ImageView>(R.id.btn_video)!!
    val btnMic: ImageView = root.findViewById<ImageView>(R.id.btn_mic)!!
    var color: Int = 0

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentVideoCallBinding(inflater.inflate(R.layout.fragment_video_call, parent, attachToParent))
    }
}
