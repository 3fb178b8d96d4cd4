/*
 * Workout state carrying one workout block item, checked non-null on construction so a null
 * argument fails at once under the name "block".
 */
package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;

import kotlin.jvm.internal.Intrinsics;

public final class BlockItem extends WorkoutState {
    public final WorkoutBlockItem block;

    public BlockItem(WorkoutBlockItem workoutBlockItem) {
        Intrinsics.checkNotNullParameter(workoutBlockItem, "block");
        this.block = workoutBlockItem;
    }
}
