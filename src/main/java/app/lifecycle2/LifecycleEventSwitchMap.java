/*
 * Lookup table for switch statements over Lifecycle.Event, indexed by ordinal: it holds 1 for
 * ON_RESUME and 0 for every other event.
 */
package app.lifecycle2;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
