package app.video.render;

import android.view.Surface;

/** Runnable that reports the first rendered frame to the listener of an {@link EventDispatcher}. */
public final class SurfaceTask implements Runnable {
    public final EventDispatcher dispatcher;
    public final Object surface;
    public final long timeUs;


    public SurfaceTask(EventDispatcher dispatcher, Surface surface, long timeUs) {
        this.dispatcher = dispatcher;
        // Stored as Object and passed through unchanged to onRenderedFirstFrame.
        this.surface = surface;
        this.timeUs = timeUs;
    }

    @Override
    public void run() {

                EventDispatcher ed =  dispatcher;

        // Passes timeUs to a parameter the listener declares as offsetMs; no unit conversion takes
        // place here.
        ed.listener.onRenderedFirstFrame(timeUs, surface);

    }
}
