/*
 * Builds a separately held lookup table of the same shape: its length equals WorkoutAction's value
 * count, index 5 holds 1, and all other slots hold 0.
 */
package app.workout.ui3;

import app.workout3.WorkoutAction;

public abstract class SuperSeriesSwitchMapHolder {
    public static final int[] $SwitchMap$eventdata$EditAction;

    static {
        int[] is = new int[WorkoutAction.values().length];
        try {
            // Slot 5 of the table belongs to CREATE_SUPER_SERIES.
            WorkoutAction superSeries = WorkoutAction.CREATE_SUPER_SERIES;
            is[5] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$eventdata$EditAction = is;
    }
}
