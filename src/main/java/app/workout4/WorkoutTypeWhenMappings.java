/*
 * Lookup table from a WorkoutType ordinal to a small case number: WORKOUT gives 1, ROUTINES gives
 * 2, and any other constant gives 0.
 */
package app.workout4;

import com.zalnerix.common.entities.uimodel.workout.WorkoutType;

public abstract class WorkoutTypeWhenMappings {
    public static final int[] $SwitchMap$com$zalnerix$common$entities$uimodel$workout$WorkoutType;

    // Maps each WorkoutType ordinal to its switch case index.
    static {
        // Sized from values() when the class loads, so every current ordinal is a valid index.
        int[] is = new int[WorkoutType.values().length];
        // Catching NoSuchFieldError lets the table load even if a constant is absent at runtime;
        // that slot is left at 0.
        try {
            is[WorkoutType.WORKOUT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WorkoutType.ROUTINES.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$zalnerix$common$entities$uimodel$workout$WorkoutType = is;
    }
}
