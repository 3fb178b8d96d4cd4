/*
 * Broadcast receiver tied to one view model; it reloads the workout when an intent's "origin"
 * extra matches the WorkoutMobileOrigin id that kind selects. A match launches
 * ReloadWorkoutCoroutine in the view model's scope, and any other intent is ignored.
 */
package app.workout.ui3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zalnerix.common.entities.api.integration.WorkoutMobileOrigin;

import app.workout.ui7.Intrinsics;
import viewmodels.ScopeUtils;
import workout.BaseWorkoutViewModel;
import workout.ReloadWorkoutCoroutine;

public final class WorkoutOriginReceiver extends BroadcastReceiver {
    // 0 reacts to workouts started from a booking, any other value to assigned workouts.
    public final int kind;
    public final BaseWorkoutViewModel $viewModel;

    public WorkoutOriginReceiver(BaseWorkoutViewModel baseWorkoutViewModel, int kind) {
        this.kind = kind;
        this.$viewModel = baseWorkoutViewModel;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                // A null intent is skipped, and an absent extra reads as -1 before the id
                // comparison.
                if (intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.FROM_BOOKING.getId()) {
                    Intrinsics.launch(ScopeUtils.viewModelScope(this.$viewModel), null, null, new ReloadWorkoutCoroutine(this.$viewModel, null), 3);
                }
                return;
            default:
                // Same check against ASSIGNED; each matching broadcast starts its own reload.
                if (intent != null && intent.getIntExtra("origin", -1) == WorkoutMobileOrigin.ASSIGNED.getId()) {
                    Intrinsics.launch(ScopeUtils.viewModelScope(this.$viewModel), null, null, new ReloadWorkoutCoroutine(this.$viewModel, null), 3);
                }
                return;
        }
    }
}
