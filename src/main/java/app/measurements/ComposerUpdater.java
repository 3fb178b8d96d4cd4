package app.measurements;

/**
 * Base of the trace dispatchers the atomic holders in app.flow report to; NoOpDispatcher.INSTANCE
 * records nothing.
 */
public class ComposerUpdater {
}
