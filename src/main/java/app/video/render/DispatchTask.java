package app.video.render;

/**
 * Runnable that forwards an int/long event pair to the listener of an {@link EventDispatcher},
 * selected by {@link #kind}.
 */
public final class DispatchTask implements Runnable {
    /**
     * Selects the listener call in run(): 0 forwards an audio underrun, 1 forwards dropped frames,
     * and any other value does nothing.
     */
    public final int kind;
    public final Object payload;  // the event dispatcher for kinds 0 and 1
    public final int intArg;      // bufferSize or droppedFrames
    public final long longArg;    // bufferSize (ms) or elapsedMs

    /**
     * This constructor takes the kind from the caller, so kind 0 and kind 1 need an
     * EventDispatcher as payload, or run() throws ClassCastException.
     */
    public DispatchTask(int intArg, int kind, long longArg, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.intArg = intArg;
        this.longArg = longArg;

    }

    /** Creates a task that dispatches dropped frames (kind 1). */
    public DispatchTask(int intArg, long longArg, EventDispatcher eventDispatcher) {
        // Fixed to 1, so run() always passes intArg and longArg to onDroppedFrames.
        this.kind = 1;
        this.payload = eventDispatcher;
        this.intArg = intArg;
        this.longArg = longArg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: { // audio underrun
                EventDispatcher ed = (EventDispatcher) payload;
                ed.listener.onAudioUnderrun(intArg, longArg);
                return;
            }
            case 1: { // dropped frames
                EventDispatcher ed = (EventDispatcher) payload;
                ed.listener.onDroppedFrames(intArg, longArg);
                return;
            }
            default: // nothing to dispatch
                return;
        }
    }
}
