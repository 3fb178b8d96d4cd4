package app.chat.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.twilio.video.VideoTextureView;

/** Binding of a participant's tile in a group call: their video, or a placeholder while it is not there. */
public abstract class ParticipantBinding extends ViewDataBinding {
    public final View placeholderView;
    public final VideoTextureView videoView;

    protected ParticipantBinding(DataBindingComponent component, View root, View placeholderView, VideoTextureView videoView) {
        super(component, root, 0);
        this.placeholderView = placeholderView;
        this.videoView = videoView;
    }
}
