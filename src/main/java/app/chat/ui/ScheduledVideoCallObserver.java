package app.chat.ui;

import K1.B_2;
import K1.v_2;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.E_2;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;

/**
 * switch_field 0 handles the join result flag; any other value handles the room access data.
 */
public final class ScheduledVideoCallObserver implements E_2 {
    public final int switch_field;
    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallObserver(ScheduledVideoCallFragment scheduledVideoCallFragment, int i) {
        this.switch_field = i;
        this.fragment = scheduledVideoCallFragment;
    }

    @Override // androidx.lifecycle.E_2
    public final void b(Object obj) {
        int i = this.switch_field;
        ScheduledVideoCallFragment scheduledVideoCallFragment = this.fragment;
        switch (i) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                int i2 = ScheduledVideoCallFragment.defaultFlag;
                zf.e_2.X(scheduledVideoCallFragment, "this$0");
                // Success finishes the whole host activity; failure shows the error toast and
                // keeps the screen.
                if (booleanValue) {
                    Activity activity = scheduledVideoCallFragment.H();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                Toast.makeText(scheduledVideoCallFragment.s0(), 2131952813, 0).show();
                return;
            default:
                ScheduledVideoCallDataAccessDto scheduledVideoCallDataAccessDto = (ScheduledVideoCallDataAccessDto) obj;
                int i3 = ScheduledVideoCallFragment.defaultFlag;
                zf.e_2.X(scheduledVideoCallFragment, "this$0");
                if (scheduledVideoCallDataAccessDto != null) {
                    v_2 navController = scheduledVideoCallFragment.navController;
                    if (navController == null) {
                        zf.e_2.Y0("navController");
                        throw null;
                    }
                    // The access token goes in as roomToken and the identity as roomId; the checks
                    // fail if either is null.
                    String accessToken = scheduledVideoCallDataAccessDto.getAccessToken();
                    String identity = scheduledVideoCallDataAccessDto.getIdentity();
                    zf.e_2.X(accessToken, "roomToken");
                    zf.e_2.X(identity, "roomId");
                    B_2 e = navController.e();
                    if (e != null) {
                        // Navigation happens only if the current destination defines this action,
                        // so stale or repeated emissions do not crash.
                        if (e.j(2131361931) != null) {
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isOneToOne", false);
                            bundle.putString("roomToken", accessToken);
                            bundle.putString("roomId", identity);
                            navController.i(2131361931, bundle);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
