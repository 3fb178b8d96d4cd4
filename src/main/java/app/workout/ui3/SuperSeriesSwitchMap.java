/*
 * Builds, once at class load, a switch lookup table sized to WorkoutAction's values, in which
 * index 5 maps to 1 and every other index stays 0.
 */
package app.workout.ui3;

import app.workout3.WorkoutAction;

public abstract class SuperSeriesSwitchMap {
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
