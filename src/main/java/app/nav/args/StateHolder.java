/*
 * A mutable holder of a count, an enabled flag and a payload; the no-argument constructor leaves
 * 0, false and null.
 */
package app.nav.args;

import model.Holder;

public final class StateHolder implements Holder {
    public int count;
    public boolean enabled;
    public Object payload;

    public StateHolder(boolean enabled, Object payload, int count) {
        this.count = count;
        this.enabled = enabled;
        this.payload = payload;
    }

    public StateHolder() {}
}
