package app.chat.adapter;

import app.recycler.DietIntakeBinding;

import com.twilio.video.RemoteParticipant;

import app.chat.databinding.ParticipantBinding;

public final class VideoParticipantViewHolder extends DietIntakeBinding {
    /**
     * Null until the first onBindViewHolder. Read back in onViewRecycled.
     */
    public RemoteParticipant participant;
    public final ParticipantBinding binding;

    public VideoParticipantViewHolder(ParticipantBinding binding) {
        super(binding.d);
        this.binding = binding;
    }

}
