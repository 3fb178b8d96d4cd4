/*
 * Holds one participant tile's binding and the participant last bound to it, which
 * `ParticipantsAdapter` sets on bind and reads on recycle to detach the video sink.
 */
package app.chat.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.RemoteParticipant;

import app.chat.databinding.ParticipantBinding;

public final class VideoParticipantViewHolder extends RecyclerView.ViewHolder {
    /**
     * Null until the first bind; it is not cleared after recycling.
     */
    public RemoteParticipant participant;
    public final ParticipantBinding binding;

    public VideoParticipantViewHolder(ParticipantBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
