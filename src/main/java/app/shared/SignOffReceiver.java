/*
 * A broadcast receiver whose kind field picks how a received intent is handled. Kinds 13, 14 and
 * 17 finish the target activity when the intent's action matches, and kind 15 finishes the
 * activity hosting a target fragment. Any other kind, including DEFAULT_KIND, leaves the broadcast
 * unhandled.
 */
package app.shared;

import android.app.Activity;

import com.zalnerix.login.fragment.SignUpLoginFragment;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnerix.health.ui.activities.RegisterWeightActivity;
import com.zalnerix.healthtest.ui.activities.HealthTestActivity;
import com.zalnerix.workout.activities.SelfAssignedWorkoutListActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * 多用途广播接收器，按 kind 把收到的广播分派给 target 处理
 */

public final class SignOffReceiver extends BroadcastReceiver {
    public static final int DEFAULT_KIND = 0;

    /**
     * 接收器类型，决定 onReceive 中的处理分支
     */
    public int kind = 0;

    /**
     * 与 kind 对应的处理对象
     */
    public Object target;

    /**
     * target must be of the type that the kind's branch casts to, or onReceive throws
     * ClassCastException.
     */
    public SignOffReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Fixes kind 14, the branch that casts target to HealthTestActivity.
     */
    public SignOffReceiver(HealthTestActivity healthTestActivity) {
        this.kind = 14;
        this.target = healthTestActivity;
    }

    /**
     * 收到广播后，按 kind 交给对应的 target 处理
     *
     * @param context
     * @param intent
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Intrinsics.areEqual compares the action null-safely, so an intent without an action
        // finishes nothing.
        switch (this.kind) {
            case 13: {
                if (intent != null) {
                    Activity activity = (RegisterWeightActivity) this.target;
                    if (Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.SIGN_OFF")) {
                        activity.finish();
                    }
                }
                break;
            }
            case 14: {
                if (intent != null) {
                    Activity activity = (HealthTestActivity) this.target;
                    if (Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.SIGN_OFF")) {
                        activity.finish();
                    }
                }
                break;
            }
            case 15: {
                // A null intent yields a null action here, which fails the comparison, so the
                // fragment is read only when the action matches.
                if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "com.Zaltalin.TgApp.NAV_TO_HOME")) {
                    // If getActivity() returns null, nothing is finished.
                    Activity activity = ((SignUpLoginFragment) this.target).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                break;
            }
            case 17: {
                if (intent != null) {
                    Activity activity = (SelfAssignedWorkoutListActivity) this.target;
                    // Kind 17 listens for a different action than kinds 13 and 14 and finishes the
                    // activity only on that action.
                    if (Intrinsics.areEqual(intent.getAction(), "com.Zaltalin.TgApp.CLOSE_ROUTINE_ACTIVITY")) {
                        activity.finish();
                    }
                }
                break;
            }
        }
    }
}
