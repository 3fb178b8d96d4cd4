/*
 * Gives each Lifecycle.Event ordinal a switch index: ON_RESUME gets 1 and every other event keeps
 * the default 0.
 */
package app.lifecycle;

import androidx.lifecycle.Lifecycle;

// Switch-case indices for lifecycle events.
public abstract class LifecycleEventMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // If ON_RESUME is missing at runtime the error is swallowed and its slot stays 0, so class
        // initialization still succeeds.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
