/*
 * Builds a switch lookup table indexed by Lifecycle.Event ordinal, in which ON_RESUME maps to 1
 * and every other event stays 0. The static initializer fills it once, when the class loads.
 */
package app.workout.ui3;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleResumeSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] is = new int[Lifecycle.Event.values().length];
        try {
            is[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = is;
    }
}
