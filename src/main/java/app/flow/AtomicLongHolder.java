/*
 * Holds a volatile long that starts at 0, which callers change atomically through the shared
 * static updater. toString prints the current value.
 */
package app.flow;

import app.measurements.ComposerUpdater;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class AtomicLongHolder {
    /**
     * The updater is bound to the field by its name "a", so that field must stay a volatile long
     * with this exact name or class loading fails.
     */
    public static final AtomicLongFieldUpdater updater = AtomicLongFieldUpdater.newUpdater(AtomicLongHolder.class, "a");
    public final ComposerUpdater dispatcher = NoOpDispatcher.INSTANCE;
    public volatile long a;

    public AtomicLongHolder() {
        this.a = 0L;
    }

    public String toString() {
        return String.valueOf(this.a);
    }
}
