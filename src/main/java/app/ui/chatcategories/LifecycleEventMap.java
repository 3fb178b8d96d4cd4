/*
 * Builds a lookup table from Lifecycle.Event ordinals to case numbers: ON_CREATE gives 1,
 * ON_RESUME gives 2 and ON_PAUSE gives 3. Every other event keeps 0, and each assignment is
 * guarded so a constant missing at run time also leaves its slot at 0.
 */
package app.ui.chatcategories;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
