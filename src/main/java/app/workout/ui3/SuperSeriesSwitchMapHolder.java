package app.workout.ui3;

import eventdata.EditAction;

public abstract class SuperSeriesSwitchMapHolder {
    public static final int[] $SwitchMap$eventdata$EditAction;

    static {
        int[] is = new int[EditAction.values().length];
        try {
            // Slot 5 of the table belongs to CREATE_SUPER_SERIES.
            EditAction superSeries = EditAction.CREATE_SUPER_SERIES;
            is[5] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$eventdata$EditAction = is;
    }
}
