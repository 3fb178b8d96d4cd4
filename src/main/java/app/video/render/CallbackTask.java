/*
 * Holds decoder counters and a kind. On run() it calls onVideoEnabled for kind 0 and
 * onVideoDisabled for any other kind on the dispatcher's listener.
 */
package app.video.render;

import com.google.android.exoplayer2.decoder.DecoderCounters;

/** Runnable that reports decoder counters to the listener of an {@link EventDispatcher}. */
public final class CallbackTask implements Runnable {
    public final int kind;
    public final EventDispatcher dispatcher;
    public final DecoderCounters monitor;
    public CallbackTask(EventDispatcher dispatcher, DecoderCounters monitor, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.monitor = monitor;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: { // decoder enabled
                EventDispatcher ed = dispatcher;
                // Entering and leaving the counters' monitor waits for any thread holding it. It
                // also makes writes made under that lock visible here before the listener reads
                // the counters.
                synchronized(monitor) {}
                ed.listener.onVideoEnabled(monitor);
                return;
            }
            default: { // decoder disabled
                EventDispatcher ed = dispatcher;
                ed.listener.onVideoDisabled(monitor);
                return;
            }
        }
    }
}
