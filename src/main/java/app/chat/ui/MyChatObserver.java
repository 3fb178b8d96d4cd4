/*
 * Reacts to observed values for a MyChatFragment, one behavior per int given at construction.
 * Cases 0, 1 and 3 hide the loading view, stop the swipe-refresh spinner and read the current tab;
 * case 2 only checks that a Boolean arrived. Case 4 reacts to the active room by hiding the
 * video-call card and, for a room, posting a delayed ActionRunnable; the default case takes a room
 * id and token pair, hides the card and either shows an error toast or navigates to a one-to-one
 * call. Each step that finds the binding or nav controller null ends in a throw.
 */
package app.chat.ui;

import K1.B_2;
import K1.v_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.lifecycle.E_2;

import com.zalnerix.chat.ui.components.VideoCallComponent;
import com.zalnerix.chat.ui.fragments.MyChatFragment;
import com.zalnerix.common.entities.uimodel.chat.RoomActive;

import java.util.List;

import app.chat.databinding.FragmentMyChatBinding;
import app.chat.tabs.ChatTab;

public final class MyChatObserver implements E_2 {
    /**
     * Selects the branch in b; 0 to 4 have their own cases and any other value takes the room-pair
     * branch.
     */
    public final int switch_field;
    public final MyChatFragment fragment;

    public MyChatObserver(MyChatFragment myChatFragment, int i) {
        this.switch_field = i;
        this.fragment = myChatFragment;
    }

    @Override // androidx.lifecycle.E_2
    public final void b(Object obj) {
        int i = this.switch_field;
        MyChatFragment myChatFragment = this.fragment;
        // Local to each call; set only when the video-call card is visible at the moment it is
        // checked.
        boolean z = false;
        switch (i) {
            case 0:
                List list = (List) obj;
                int i2 = MyChatFragment.defaultFlag;
                zf.e_2.X(myChatFragment, "this$0");
                zf.e_2.X(list, "list");
                FragmentMyChatBinding binding = myChatFragment.binding;
                // A null binding goes to zf.e_2.Y0 with the property name and then a throw, so
                // nothing on the view is touched.
                if (binding != null) {
                    // 8 is View.GONE, so the loading view is removed from layout, not just made
                    // invisible.
                    binding.loadingView.setVisibility(8);
                    FragmentMyChatBinding binding2 = myChatFragment.binding;
                    if (binding2 != null) {
                        binding2.swipeRefresh.setRefreshing(false);
                        ChatTab tab = ChatTab.INBOX;
                        myChatFragment.getCurrentTab();
                        throw null;
                    }
                    zf.e_2.Y0("binding");
                    throw null;
                }
                zf.e_2.Y0("binding");
                throw null;
            case 1:
                List list2 = (List) obj;
                int i3 = MyChatFragment.defaultFlag;
                zf.e_2.X(myChatFragment, "this$0");
                zf.e_2.X(list2, "list");
                FragmentMyChatBinding binding3 = myChatFragment.binding;
                if (binding3 != null) {
                    binding3.loadingView.setVisibility(8);
                    FragmentMyChatBinding binding4 = myChatFragment.binding;
                    if (binding4 != null) {
                        binding4.swipeRefresh.setRefreshing(false);
                        ChatTab tab2 = ChatTab.INBOX;
                        myChatFragment.getCurrentTab();
                        throw null;
                    }
                    zf.e_2.Y0("binding");
                    throw null;
                }
                zf.e_2.Y0("binding");
                throw null;
            case 2:
                ((Boolean) obj).getClass();
                int i4 = MyChatFragment.defaultFlag;
                zf.e_2.X(myChatFragment, "this$0");
                return;
            case 3:
                ((Boolean) obj).getClass();
                int i5 = MyChatFragment.defaultFlag;
                zf.e_2.X(myChatFragment, "this$0");
                // Unlike cases 0 and 1, the null checks here exit early, giving the same steps
                // with flatter control flow.
                FragmentMyChatBinding binding5 = myChatFragment.binding;
                if (binding5 == null) {
                    zf.e_2.Y0("binding");
                    throw null;
                }
                binding5.loadingView.setVisibility(8);
                FragmentMyChatBinding binding6 = myChatFragment.binding;
                if (binding6 == null) {
                    zf.e_2.Y0("binding");
                    throw null;
                }
                binding6.swipeRefresh.setRefreshing(false);
                ChatTab tab3 = ChatTab.INBOX;
                myChatFragment.getCurrentTab();
                throw null;
            case 4:
                RoomActive roomActive = (RoomActive) obj;
                int i6 = MyChatFragment.defaultFlag;
                zf.e_2.X(myChatFragment, "this$0");
                // A null room skips the id comparison and the delayed post; only the card hide
                // below runs.
                if (roomActive != null) {
                    FragmentMyChatBinding binding7 = myChatFragment.binding;
                    if (binding7 == null) {
                        zf.e_2.Y0("binding");
                        throw null;
                    }
                    String idRoom = roomActive.getIdRoom();
                    VideoCallComponent videoCallComponent = binding7.videoCallComponent;
                    videoCallComponent.getClass();
                    zf.e_2.X(idRoom, "id");
                    // The card is hidden here only when zf.e_2.M(currentRoomId, idRoom) is false;
                    // otherwise it is left as it is.
                    if (!zf.e_2.M(videoCallComponent.currentRoomId, idRoom)) {
                        FragmentMyChatBinding binding8 = myChatFragment.binding;
                        if (binding8 == null) {
                            zf.e_2.Y0("binding");
                            throw null;
                        }
                        View view = binding8.cardVideocallComponent;
                        zf.e_2.W(view, "cardVideocallComponent");
                        // 0 is View.VISIBLE; the animation and hide run only for a card currently
                        // shown, so repeated events do not replay it.
                        if (view.getVisibility() == 0) {
                            z = true;
                        }
                        if (z) {
                            Animation loadAnimation = AnimationUtils.loadAnimation(view.getContext(), 2130771986);
                            view.startAnimation(loadAnimation);
                            view.setVisibility(8);
                        }
                    }
                    try {
                        // Posts ActionRunnable with the fragment and room to the main looper after
                        // 500 ms; the call returns at once, and any exception from building the
                        // Handler or posting is ignored.
                        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(myChatFragment, 0, roomActive), 500);
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                } else {
                    FragmentMyChatBinding binding9 = myChatFragment.binding;
                    if (binding9 == null) {
                        zf.e_2.Y0("binding");
                        throw null;
                    }
                    View view2 = binding9.cardVideocallComponent;
                    zf.e_2.W(view2, "cardVideocallComponent");
                    if (view2.getVisibility() == 0) {
                        z = true;
                    }
                    if (z) {
                        Animation loadAnimation2 = AnimationUtils.loadAnimation(view2.getContext(), 2130771986);
                        view2.startAnimation(loadAnimation2);
                        view2.setVisibility(8);
                        return;
                    }
                    return;
                }
            default:
                Ff.h_2 pair = (Ff.h_2) obj;
                int i7 = MyChatFragment.defaultFlag;
                zf.e_2.X(myChatFragment, "this$0");
                zf.e_2.X(pair, "<name for destructuring parameter 0>");
                // y holds the room id and z the room token, as their later use under "roomId" and
                // "roomToken" shows.
                String str = (String) pair.y;
                String str2 = (String) pair.z;
                FragmentMyChatBinding binding10 = myChatFragment.binding;
                if (binding10 == null) {
                    zf.e_2.Y0("binding");
                    throw null;
                }
                View view3 = binding10.cardVideocallComponent;
                zf.e_2.W(view3, "cardVideocallComponent");
                if (view3.getVisibility() == 0) {
                    z = true;
                }
                if (z) {
                    Animation loadAnimation3 = AnimationUtils.loadAnimation(view3.getContext(), 2130771986);
                    view3.startAnimation(loadAnimation3);
                    view3.setVisibility(8);
                }
                // A null token, or one for which ag.j_2.E1 is true, shows a short toast (0 is
                // Toast.LENGTH_SHORT) and stops before navigation.
                if (str2 == null || ag.j_2.E1(str2)) {
                    Toast.makeText(myChatFragment.s0(), 2131952813, 0).show();
                    return;
                }
                v_2 navController = myChatFragment.navController;
                if (navController == null) {
                    zf.e_2.Y0("navController");
                    throw null;
                }
                zf.e_2.X(str, "roomId");
                B_2 e = navController.e();
                // Navigation happens only when navController.e() is non-null and its j lookup for
                // 2131361991 is non-null; otherwise the event is dropped silently.
                if (e != null) {
                    if (e.j(2131361991) != null) {
                        Bundle bundle = new Bundle();
                        // true here, unlike the scheduled-call navigation in
                        // ScheduledVideoCallObserver, which passes false under the same keys.
                        bundle.putBoolean("isOneToOne", true);
                        bundle.putString("roomToken", str2);
                        bundle.putString("roomId", str);
                        navController.i(2131361991, bundle);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
