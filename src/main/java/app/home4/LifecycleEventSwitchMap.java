package app.home4;

import androidx.lifecycle.Lifecycle;

/**
 * Tabla de correspondencia de {@link Lifecycle.Event} usada por los switch sobre eventos del ciclo de vida.
 */
public abstract class LifecycleEventSwitchMap {
    /**
     * Any Lifecycle.Event that is not set maps to 0, so only ON_RESUME is marked with 1.
     */
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
