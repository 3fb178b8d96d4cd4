/*
 * Array indexed by Lifecycle.Event ordinal and filled once at class load; a switch reads slot
 * value 1 as ON_RESUME and 0 as any other event.
 */
package app.lifecycle3;

import androidx.lifecycle.Lifecycle;

public abstract class OnResumeSwitchMap {
    // Switch table over Lifecycle.Event; only ON_RESUME has a case.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // If ON_RESUME is missing from the runtime enum, the NoSuchFieldError is swallowed and the
        // table still loads with every slot 0.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
