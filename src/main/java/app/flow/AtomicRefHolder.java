/*
 * Holds a volatile object reference that compareAndSet swaps atomically through a shared field
 * updater and that setValue writes directly. Both methods compare the dispatcher against the no-op
 * instance before building event text.
 */
package app.flow;

import app.measurements.ComposerUpdater;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicRefHolder {
    public static final AtomicReferenceFieldUpdater updater = AtomicReferenceFieldUpdater.newUpdater(AtomicRefHolder.class, Object.class, "a");

    public final ComposerUpdater dispatcher = NoOpDispatcher.INSTANCE;

    public volatile Object a;

    public AtomicRefHolder(Object value) {
        this.a = value;
    }

    public final boolean compareAndSet(Object expect, Map update) {
        boolean success;
        // A failed CAS is retried while the current value still equals expect. It ends with false
        // only once some other value is really present.
        while (true) {
            if (updater.compareAndSet(this, expect, update)) { success = true; break; }
            // Comparison is by reference (==), not equals, matching how the updater's CAS itself
            // compares.
            if (updater.get(this) == expect) continue;
            success = false;
            break;
        }
        if (success) {
            if (this.dispatcher != NoOpDispatcher.INSTANCE) {
                // the event text is built but not recorded
                String e = "CAS(" + expect + ", " + update + ")";
            }
        }
        return success;
    }

    public final void setValue(Object value) {
        this.a = value;
        if (this.dispatcher != NoOpDispatcher.INSTANCE) {
            // the event text is built but not recorded
            String e = "set(" + value + ")";
        }
    }

    public String toString() {
        return String.valueOf(this.a);
    }
}
