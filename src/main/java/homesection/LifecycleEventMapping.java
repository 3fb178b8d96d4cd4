/*
 * Switch lookup that maps Lifecycle.Event ordinals to case numbers: ON_RESUME maps to 1 and every
 * other event stays 0.
 */
package homesection;

import androidx.lifecycle.Lifecycle;

/**
 * Switch table for lifecycle events.
 */
public abstract class LifecycleEventMapping {

    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        // Sized from the runtime enum, so every ordinal of the library in use fits.
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // Catching NoSuchFieldError lets class initialization finish even if ON_RESUME is
            // absent at runtime.
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }

}
