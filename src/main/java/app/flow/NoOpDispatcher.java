/*
 * Shared ComposerUpdater whose identity the atomic holders test against.
 */
package app.flow;

import app.measurements.ComposerUpdater;

public final class NoOpDispatcher extends ComposerUpdater {
    public static final NoOpDispatcher INSTANCE = new NoOpDispatcher();
}
