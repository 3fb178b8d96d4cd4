/*
 * Observes two values for a ScheduledVideoCallFragment, picked by the int given at construction.
 * With 0 a Boolean result either finishes the host activity or shows an error toast. With any
 * other value a non-null access DTO is turned into a room token and room id and passed, with
 * isOneToOne false, to the destination behind action 2131361931.
 */
package app.chat.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.zalnerix.chat.ui.fragments.ScheduledVideoCallFragment;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;

import kotlin.jvm.internal.Intrinsics;

public final class ScheduledVideoCallObserver implements Observer<Object> {
    public final int switch_field;
    public final ScheduledVideoCallFragment fragment;

    public ScheduledVideoCallObserver(ScheduledVideoCallFragment scheduledVideoCallFragment, int i) {
        this.switch_field = i;
        this.fragment = scheduledVideoCallFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.switch_field;
        ScheduledVideoCallFragment scheduledVideoCallFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxing throws NullPointerException if the observed value is null.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Intrinsics.checkNotNullParameter(scheduledVideoCallFragment, "this$0");
                // true finishes the whole host activity, not just this fragment; a detached
                // fragment has no activity and nothing happens.
                if (booleanValue) {
                    Activity activity = scheduledVideoCallFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                // false shows resource 2131952813 as a short toast (0 is Toast.LENGTH_SHORT), the
                // same resource MyChatObserver shows for a missing room token.
                Toast.makeText(scheduledVideoCallFragment.requireContext(), 2131952813, 0).show();
                return;
            default:
                ScheduledVideoCallDataAccessDto scheduledVideoCallDataAccessDto = (ScheduledVideoCallDataAccessDto) obj;
                Intrinsics.checkNotNullParameter(scheduledVideoCallFragment, "this$0");
                if (scheduledVideoCallDataAccessDto != null) {
                    NavController navController = scheduledVideoCallFragment.getNavController();
                    // navController is required here: null throws
                    // UninitializedPropertyAccessException before any navigation.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    String accessToken = scheduledVideoCallDataAccessDto.getAccessToken();
                    String identity = scheduledVideoCallDataAccessDto.getIdentity();
                    // Both DTO fields must be non-null; checkNotNullParameter throws otherwise,
                    // naming roomToken or roomId.
                    Intrinsics.checkNotNullParameter(accessToken, "roomToken");
                    Intrinsics.checkNotNullParameter(identity, "roomId");
                    NavDestination e = navController.getCurrentDestination();
                    // With no current destination, or one without action 2131361931, the DTO is
                    // dropped without notice.
                    if (e != null) {
                        if (e.getAction(2131361931) != null) {
                            Bundle bundle = new Bundle();
                            // false here, where the room-pair branch of MyChatObserver passes true
                            // under the same keys.
                            bundle.putBoolean("isOneToOne", false);
                            bundle.putString("roomToken", accessToken);
                            bundle.putString("roomId", identity);
                            navController.navigate(2131361931, bundle);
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
