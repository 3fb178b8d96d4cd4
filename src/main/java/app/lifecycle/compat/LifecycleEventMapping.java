package app.lifecycle.compat;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to the case indexes used by switches over them.
 */
public abstract class LifecycleEventMapping {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized to every event value, so unmapped events read 0 and fall to the default branch;
        // only ON_RESUME maps to 1.
        int[] iArr = new int[Lifecycle.Event.values().length];
        try {
            iArr[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = iArr;
    }
}
