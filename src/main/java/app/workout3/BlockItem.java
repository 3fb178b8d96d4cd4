package app.workout3;

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutBlockItem;

import zf.e_2;

/**
 * State holding one workout block; block must be non-null.
 */
public final class BlockItem extends WorkoutState {
    public final WorkoutBlockItem block;

    public BlockItem(WorkoutBlockItem workoutBlockItem) {
        e_2.X(workoutBlockItem, "block");
        this.block = workoutBlockItem;
    }
}
