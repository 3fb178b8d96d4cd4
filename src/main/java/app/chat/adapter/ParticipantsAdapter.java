/*
 * Shows remote video-call participants as tiles. Each tile attaches the participant's first video
 * track to its texture view when that track is subscribed, and shows a placeholder when it is not.
 * `viewMode` and `displayMode` are pushed into every new tile's binding at creation.
 * `onBindViewHolder` records the participant on the holder so that `onViewRecycled` can later
 * detach the same track from that view.
 */
package app.chat.adapter;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.recyclerview.widget.RecyclerView;

import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.VideoTextureView;

import app.chat.databinding.ParticipantBinding;
import app.chat.databinding.ParticipantBindingImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.nav.args.NavArgsHelpers;

public final class ParticipantsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int viewMode;
    public final int displayMode;
    /**
     * A separate copy filled from the initial list; later changes to the caller's list do not
     * reach the adapter.
     */
    public final ArrayList participants;

    public ParticipantsAdapter(List listParticipantsInit, int viewMode, int displayMode) {
        super();
        Intrinsics.checkNotNullParameter(listParticipantsInit, "listParticipantsInit");
        this.viewMode = viewMode;
        this.displayMode = displayMode;
        this.participants = new ArrayList<>();
        this.participants.addAll(listParticipantsInit);
    }


    @Override
    public final int getItemCount() {
        return this.participants.size();
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //VideoParticipantViewHolder herda DietIntakeBinding
        VideoParticipantViewHolder participantHolder = (VideoParticipantViewHolder)holder;
        Object item = this.participants.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        // The participant is stored on the holder before the tracks are read, because
        // `onViewRecycled` needs it to find the track to detach.
        List<RemoteVideoTrackPublication> remoteVideoTracks = (participantHolder.participant = (RemoteParticipant) item).getRemoteVideoTracks();
        Intrinsics.checkNotNullExpressionValue(remoteVideoTracks, "getRemoteVideoTracks(...)");
        // Only the first video publication is used. With no publication, visibility is left as the
        // previous bind set it.
        RemoteVideoTrackPublication publication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(remoteVideoTracks);
        if (publication != null) {
            // se a track de video do outro participante estiver inscrita
            if (publication.isTrackSubscribed()) {

                // Esconde o placeholder quando o vídeo é renderizado
                participantHolder.binding.placeholderView.setVisibility(View.GONE);
                // A subscribed publication can still return a null track; in that case the video
                // view is shown without a sink attached.
                RemoteVideoTrack remoteVideoTrack = publication.getRemoteVideoTrack();
                VideoTextureView videoView = participantHolder.binding.videoView;
                //se o remote video resgatado encontrou algo
                if (remoteVideoTrack != null) {
                    //então conecta o video recebido do remote participant ao view
                    remoteVideoTrack.addSink(videoView);
                }

                videoView.setVisibility(View.VISIBLE);
            } else {
                // esconde o video e mostra o placeholder quando a track não está inscrita
                participantHolder.binding.videoView.setVisibility(View.GONE);
                // With no subscribed track, the video is hidden and the placeholder is shown.
                participantHolder.binding.placeholderView.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Builds the inflater from the parent.
            LayoutInflater inflater = NavArgsHelpers.inflaterFor((RecyclerView) parent, "parent");
            // binding do xml
            ParticipantBinding binding = (ParticipantBinding) DataBindingUtil.inflate(inflater, 2131558788, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(binding , "inflate(...)");

            int mode = this.viewMode;
            ParticipantBindingImpl bindingImpl = (ParticipantBindingImpl) binding;
            // `viewMode` and `displayMode` each set their own dirty bit (1 and 2), followed by a
            // change notice and a rebind request, so the layout reads both values.
            bindingImpl.viewMode = mode;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 1L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();
            bindingImpl.displayMode = this.displayMode;
            synchronized (bindingImpl) {
                bindingImpl.dirtyFlags |= 2L;
            }
            bindingImpl.notifyChange();
            bindingImpl.requestRebind();

            return new VideoParticipantViewHolder(binding);
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Detaches the video view from the first track of the participant last bound here, so a
        // recycled tile stops receiving frames for someone else. A null at any step skips the
        // removal.
        VideoParticipantViewHolder participantHolder = (VideoParticipantViewHolder)holder;
        Intrinsics.checkNotNullParameter(participantHolder, "holder");
        // remove o sink da view de vídeo da primeira track do participante, se houver
        RemoteParticipant participant = participantHolder.participant;
        if(participant != null){

            List<RemoteVideoTrackPublication> remoteVideoTracks = participant.getRemoteVideoTracks();
            if (remoteVideoTracks != null){
                RemoteVideoTrackPublication publication = (RemoteVideoTrackPublication) CollectionsKt.firstOrNull(remoteVideoTracks);
                if(publication != null){
                    RemoteVideoTrack remoteVideoTrack = publication.getRemoteVideoTrack();
                    if(remoteVideoTrack != null){
                        remoteVideoTrack.removeSink(participantHolder.binding.videoView);
                    }
                }
            }
        }
    }
}
