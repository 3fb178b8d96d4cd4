/*
 * Holds a volatile int that starts at 8 and prints as its decimal value. The dispatcher field is
 * always the shared no-op dispatcher.
 */
package app.flow;

import app.measurements.ComposerUpdater;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class AtomicIntHolder {
    public final ComposerUpdater dispatcher = NoOpDispatcher.INSTANCE;
    public volatile int a;

    static {
        // validates the field; the updater itself is not kept
        AtomicIntegerFieldUpdater.newUpdater(AtomicIntHolder.class, "a");
    }

    public AtomicIntHolder() {
        this.a = 8;
    }

    public String toString() {
        return String.valueOf(this.a);
    }
}
