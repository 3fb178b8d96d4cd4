/*
 * Applies call events to the group video call screen, using the fragment's view binding as the
 * shared state that each branch reads and writes. One class serves four observed streams, chosen
 * by the type code passed at construction. Code 0 moves a remote participant's video between
 * participants, and code 1 switches between loading, pair and grid layouts. Code 2 handles one-off
 * UI events such as connection errors, mic and camera state and participant-list changes, and any
 * other code moves the local video track among three local views. The fragment's binding must be
 * set before any value arrives, because reading it while unset throws.
 */
package app.chat.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnerix.chat.ui.fragments.VideoCallGroupFragment;
import com.twilio.video.LocalVideoTrack;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;

import java.util.ArrayList;
import java.util.List;

import app.chat.adapter.ParticipantsAdapter;
import app.ui.callbacks.FragmentActionListener;
import databinding.FragmentVideoCallGroupBinding;
import dialogs.ExerciseBankDialog;
import dialogs.ExerciseBankDialogListener;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.videocall.CameraStateAction;
import app.videocall.ConnectionErrorAction;
import app.videocall.LayoutMode;
import app.videocall.LocalTrackAction;
import app.videocall.LocalVideoStartedAction;
import app.videocall.MicStateAction;
import app.videocall.ParticipantChange;
import app.videocall.ParticipantRemovedAction;
import app.videocall.ParticipantsLayoutAction;
import app.videocall.RoomStateAction;
import app.videocall.VideoCallAction;
import app.videocall.VideoCallUiAction;

/**
 * An androidx Observer whose onChanged dispatches on type, so each instance handles exactly one
 * kind of value.
 */
public final class VideoCallGroupObserver implements Observer {
    /**
     * Selects the branch in onChanged and never changes after construction.
     */
    public final int type;
    /**
     * The screen whose binding, group view model and helper methods every branch works through.
     */
    public final VideoCallGroupFragment fragment;

    public VideoCallGroupObserver(VideoCallGroupFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Each branch casts obj to the type its stream carries, so registering this observer with the
     * wrong type code makes onChanged throw ClassCastException.
     */
    @Override
    public final void onChanged(Object obj) {
        // Codes 0, 1 and 2 have their own branches, and every other value, not only 3, falls
        // through to the local-track branch.
        switch (type) {
            case 0:
                {
                    // Only ParticipantChange and ParticipantRemovedAction are acted on; any other
                    // VideoCallAction passes through with no effect.
                    VideoCallAction action = (VideoCallAction) obj;
                    VideoCallGroupFragment fragment = this.fragment;
                    if (action instanceof ParticipantChange) {
                        ParticipantChange change = (ParticipantChange) action;
                        // The previous participant's track is removed from remoteVideoView before
                        // the new one is added. That order leaves the single remote view fed by at
                        // most the new participant's track.
                        RemoteParticipant previousParticipant = change.previousParticipant;
                        if (previousParticipant != null) {
                            List<RemoteVideoTrackPublication> remoteVideoTracks = previousParticipant.getRemoteVideoTracks();
                            // Only the first video publication is used. A participant with no
                            // publications, or whose first publication has no track yet, is
                            // skipped without error.
                            RemoteVideoTrackPublication publication = CollectionsKt.firstOrNull(remoteVideoTracks);
                            RemoteVideoTrack remoteVideoTrack = publication != null ? publication.getRemoteVideoTrack() : null;
                            if (remoteVideoTrack != null) {
                                FragmentVideoCallGroupBinding binding = fragment.binding;
                                // Reading an unset binding throws
                                // UninitializedPropertyAccessException, and the throw null after
                                // it is never reached. The same guard comes before every binding
                                // access below.
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                remoteVideoTrack.removeSink(binding.remoteVideoView);
                            }
                        }
                        // A null newParticipant skips the attach here and leads to the placeholder
                        // being shown below.
                        RemoteParticipant newParticipant = change.newParticipant;
                        if (newParticipant != null) {
                            List<RemoteVideoTrackPublication> remoteVideoTracks = newParticipant.getRemoteVideoTracks();
                            RemoteVideoTrackPublication publication = CollectionsKt.firstOrNull(remoteVideoTracks);
                            RemoteVideoTrack remoteVideoTrack = publication != null ? publication.getRemoteVideoTrack() : null;
                            if (remoteVideoTrack != null) {
                                FragmentVideoCallGroupBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                remoteVideoTrack.addSink(binding.remoteVideoView);
                            }
                        }
                        // The placeholder depends only on whether a new participant exists, not on
                        // whether it had a video track. A participant without video therefore
                        // leaves the remote view empty with the placeholder hidden.
                        if (newParticipant == null) {
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // 0 is View.VISIBLE and 8 is View.GONE, here and throughout this
                            // class.
                            binding.singleParticipantPlaceholderView.setVisibility(0);
                        } else {
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.singleParticipantPlaceholderView.setVisibility(8);
                        }
                    } else if (action instanceof ParticipantRemovedAction) {
                        RemoteParticipant participant = ((ParticipantRemovedAction) action).participant;
                        // Any exception while detaching is swallowed, including the one an unset
                        // binding throws, so a removal event never fails the observer.
                        try {
                            List<RemoteVideoTrackPublication> remoteVideoTracks = participant.getRemoteVideoTracks();
                            RemoteVideoTrackPublication publication = CollectionsKt.firstOrNull(remoteVideoTracks);
                            if (publication != null) {
                                RemoteVideoTrack remoteVideoTrack = publication.getRemoteVideoTrack();
                                if (remoteVideoTrack != null) {
                                    FragmentVideoCallGroupBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    remoteVideoTrack.removeSink(binding.remoteVideoView);
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    }
                    return;
                }
            case 1:
                {
                    // The ordinal of nextView picks the layout. 0 shows only the loading view, 1
                    // shows the pair layout and 2 shows the grid, and any other ordinal changes
                    // nothing.
                    RoomStateAction stateAction = (RoomStateAction) obj;
                    VideoCallGroupFragment fragment = this.fragment;
                    int ordinal = stateAction.nextView.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // Grid mode resets the participant list, hides the loading view
                                // and the pair layout, and shows the call layout together with its
                                // second grid row.
                                fragment.resetParticipantList();
                                FragmentVideoCallGroupBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.loadingView.setVisibility(8);
                                FragmentVideoCallGroupBinding binding1 = fragment.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding1.pairLayout.setVisibility(8);
                                FragmentVideoCallGroupBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding2.callLayout.setVisibility(0);
                                FragmentVideoCallGroupBinding binding3 = fragment.binding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding3.gridSecondRow.setVisibility(0);
                            }
                        } else {
                            // Pair mode matches grid mode, except that it hides the second grid
                            // row and shows the pair layout instead.
                            fragment.resetParticipantList();
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.gridSecondRow.setVisibility(8);
                            FragmentVideoCallGroupBinding binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding1.loadingView.setVisibility(8);
                            FragmentVideoCallGroupBinding binding2 = fragment.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding2.callLayout.setVisibility(0);
                            FragmentVideoCallGroupBinding binding3 = fragment.binding;
                            if (binding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding3.pairLayout.setVisibility(0);
                        }
                    } else {
                        // Loading mode hides the call layout and shows the loading view. It
                        // neither resets the participant list nor touches the pair layout or grid
                        // row, so those keep their last visibility.
                        FragmentVideoCallGroupBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.callLayout.setVisibility(8);
                        FragmentVideoCallGroupBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.loadingView.setVisibility(0);
                    }
                    return;
                }
            case 2:
                {
                    VideoCallGroupFragment fragment = this.fragment;
                    // Five action types are handled here, and any other VideoCallUiAction is
                    // ignored.
                    VideoCallUiAction uiAction = (VideoCallUiAction) obj;
                    if (uiAction instanceof ConnectionErrorAction) {
                        // Title, message and button text come from string resources. The listener
                        // and the theme's primary color complete the dialog's arguments.
                        String title = fragment.getString(2131953140);
                        String message = fragment.getString(2131952548);
                        String buttonText = fragment.getString(2131951671);
                        FragmentActionListener listener = new FragmentActionListener(2, fragment);
                        int color = fragment.getGroupViewModel().getAppTheme().getColors().getPrimaryColor();
                        // The argument object is built first and passed to the dialog fragment
                        // through setDialogArg, before show is called.
                        ExerciseBankDialog config = new ExerciseBankDialog(title, message, buttonText, listener, color);
                        ExerciseBankDialogListener dialog = new ExerciseBankDialogListener();
                        dialog.setDialogArg(config);
                        // The dialog is shown through the child fragment manager under a fixed
                        // tag, so it belongs to this fragment rather than directly to the
                        // activity.
                        dialog.show(fragment.getChildFragmentManager(), "ERROR_ROOM_CONNECTION");
                    } else if (uiAction instanceof LocalVideoStartedAction) {
                        FragmentVideoCallGroupBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // When local video starts, the placeholder over it is hidden and the
                        // secondary local view is set to mirror its image.
                        binding.localVideoPlaceholder.setVisibility(8);
                        FragmentVideoCallGroupBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.localSecondaryView.setMirror(true);
                    } else if (uiAction instanceof MicStateAction) {
                        // The mic state is shown on btnSpeaker. The button gets one of two
                        // drawables by the enabled flag, and a tint that is the theme's primary
                        // color when enabled or a fixed color resource when not.
                        boolean enabled = ((MicStateAction) uiAction).enabled;
                        FragmentVideoCallGroupBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView micButton = binding.btnSpeaker;
                        Context context = fragment.requireContext();
                        int drawable = enabled ? 2131231204 : 2131231205;
                        micButton.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                        FragmentVideoCallGroupBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The theme color is read from the view model on every event rather than
                        // cached, so the tint follows the current theme at the time of the update.
                        binding1.btnSpeaker.setImageTintList(enabled ? ColorStateList.valueOf(fragment.getGroupViewModel().getAppTheme().getColors().getPrimaryColor())
                                : ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131100452)));
                    } else if (uiAction instanceof CameraStateAction) {
                        // Follows the same pattern as the mic branch, applied to btnVideo for the
                        // camera state with its own pair of drawables.
                        boolean enabled = ((CameraStateAction) uiAction).enabled;
                        FragmentVideoCallGroupBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView cameraButton = binding.btnVideo;
                        Context context = fragment.requireContext();
                        int drawable = enabled ? 2131231021 : 2131231022;
                        cameraButton.setImageDrawable(ContextCompat.getDrawable(context, drawable));
                        FragmentVideoCallGroupBinding binding1 = fragment.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding1.btnVideo.setImageTintList(enabled ? ColorStateList.valueOf(fragment.getGroupViewModel().getAppTheme().getColors().getPrimaryColor())
                                : ColorStateList.valueOf(ContextCompat.getColor(fragment.requireContext(), 2131100452)));
                    } else if (uiAction instanceof ParticipantsLayoutAction) {
                        ParticipantsLayoutAction layoutAction = (ParticipantsLayoutAction) uiAction;
                        // Branches are tried in order on the participant count and the current
                        // layout mode: exactly 2, exactly 3 in grid-of-four mode, 3 or more in the
                        // other named mode, or none. Some cases match no branch and leave the
                        // screen unchanged: a count of 1, a count of 3 in a mode other than those
                        // two, or 4 or more in grid-of-four mode.
                        if (layoutAction.newParticipants.size() == 2) {
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.gridSecondRow.setVisibility(8);
                            // The view model's remote participant is shown as the primary one
                            // first, and then tracks for the whole new list are attached.
                            fragment.showPrimaryParticipant(fragment.getGroupViewModel().getRemoteParticipant());
                            fragment.attachRemoteVideoTracks(layoutAction.newParticipants);
                        } else if (layoutAction.newParticipants.size() == 3 && layoutAction.currentView == LayoutMode.GRID_OF_FOUR_PARTICIPANT) {
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.gridSecondRow.setVisibility(0);
                            fragment.showPrimaryParticipant(fragment.getGroupViewModel().getRemoteParticipant());
                            fragment.attachRemoteVideoTracks(layoutAction.newParticipants);
                        } else if (layoutAction.newParticipants.size() >= 3 && layoutAction.currentView == LayoutMode.TWO_OR_MORE_THAN_FOUR) {
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.singleParticipantPlaceholderView.setVisibility(8);
                            fragment.showPrimaryParticipant(fragment.getGroupViewModel().getRemoteParticipant());
                            // Reuse the existing adapter if there is one, otherwise create it
                            ParticipantsAdapter adapter = fragment.getParticipantAdapter();
                            // result is null only when the fragment has no adapter yet, and that
                            // routes control to the creation branch below.
                            Unit result;
                            if (adapter != null) {
                                List participants = layoutAction.newParticipants;
                                ArrayList items = adapter.participants;
                                // The adapter's own list is cleared and refilled in place, so the
                                // adapter instance and its attachment to the RecyclerView stay the
                                // same.
                                items.clear();
                                items.addAll(participants);
                                Looper mainLooper = Looper.getMainLooper();
                                // The refresh is posted to the main looper to run 200 ms later
                                // instead of now. The list is already changed at this point, but
                                // the RecyclerView is told about it only after the delay.
                                new Handler(mainLooper).postDelayed(adapter::notifyDataSetChanged, 200L);
                                result = Unit.INSTANCE;
                            } else {
                                result = null;
                            }
                            if (result == null) {
                                FragmentVideoCallGroupBinding binding1 = fragment.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                RecyclerView view = binding1.participantList;
                                // Orientation 0 is horizontal, and false keeps items in normal
                                // rather than reversed order.
                                view.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 0, false));
                                List participants = layoutAction.newParticipants;
                                int primaryColor = fragment.getGroupViewModel().getAppTheme().getColors().getPrimaryColor();
                                int secondaryColor = fragment.getGroupViewModel().getAppTheme().getColors().getSecondaryColor();
                                // The new adapter receives the action's list itself plus the
                                // theme's primary and secondary colors. It is stored on the
                                // fragment so the next list-mode update takes the reuse path.
                                ParticipantsAdapter newAdapter = new ParticipantsAdapter(participants, primaryColor, secondaryColor);
                                fragment.setParticipantAdapter(newAdapter);
                                FragmentVideoCallGroupBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The adapter is attached only after it is stored on the fragment,
                                // which keeps the fragment's reference and the view's adapter the
                                // same object.
                                binding2.participantList.setAdapter(newAdapter);
                            }
                            FragmentVideoCallGroupBinding binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The list is made visible on both the reuse and the creation path.
                            binding1.participantList.setVisibility(0);
                        } else if (layoutAction.newParticipants.isEmpty()) {
                            fragment.resetParticipantList();
                        }
                    }
                    return;
                }
            default:
                {
                    // The ordinal of currentView picks the target view: 0 is the secondary local
                    // view, 1 the primary and 2 the plain local view. Any other ordinal leaves the
                    // track where it is.
                    LocalTrackAction trackAction = (LocalTrackAction) obj;
                    VideoCallGroupFragment fragment = this.fragment;
                    int ordinal = trackAction.currentView.ordinal();
                    LocalVideoTrack track = trackAction.localTrack;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                // The track is first removed from all three local views, so
                                // afterwards it feeds only the chosen one. Exceptions during
                                // removal are swallowed so they cannot block the add below.
                                try {
                                    FragmentVideoCallGroupBinding binding = fragment.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    track.removeSink(binding.localVideoView);
                                    FragmentVideoCallGroupBinding binding1 = fragment.binding;
                                    if (binding1 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    track.removeSink(binding1.localPrimaryView);
                                    FragmentVideoCallGroupBinding binding2 = fragment.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    track.removeSink(binding2.localSecondaryView);
                                } catch (Exception ignored) {
                                }
                                FragmentVideoCallGroupBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // This add is outside the try, so an unset binding throws here
                                // even though the same failure above was swallowed.
                                track.addSink(binding.localVideoView);
                            }
                        } else {
                            // Ordinal 1 clears the same three views in the same order before
                            // choosing the primary view.
                            try {
                                FragmentVideoCallGroupBinding binding = fragment.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                track.removeSink(binding.localVideoView);
                                FragmentVideoCallGroupBinding binding1 = fragment.binding;
                                if (binding1 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                track.removeSink(binding1.localPrimaryView);
                                FragmentVideoCallGroupBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                track.removeSink(binding2.localSecondaryView);
                            } catch (Exception ignored) {
                            }
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Attached outside the try, so a failure here reaches the caller.
                            track.addSink(binding.localPrimaryView);
                        }
                    } else {
                        // Ordinal 0 detaches from the secondary, local and primary views before
                        // attaching to the secondary one.
                        try {
                            FragmentVideoCallGroupBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding.localSecondaryView);
                            FragmentVideoCallGroupBinding binding1 = fragment.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            track.removeSink(binding1.localVideoView);
                            track.removeSink(binding1.localPrimaryView);
                        } catch (Exception ignored) {
                        }
                        FragmentVideoCallGroupBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // As in the other two branches, the add runs after the guarded removals,
                        // and a failure here is not swallowed.
                        track.addSink(binding.localSecondaryView);
                    }
                    return;
                }
        }
    }
}
