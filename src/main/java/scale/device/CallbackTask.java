/*
 * Runs one deferred action picked by an integer type against an untyped target. Type 0 calls
 * onReady on a ScaleBytesAnalyzer's listener, 1 seeks a SeekTarget to the timestamp, and 2 fetches
 * a FetchTask's tags since the timestamp; any other type calls TimeCallback.onTime. The target
 * must be the class its type casts to, or run throws ClassCastException.
 */
package scale.device;

import callback.TimeCallback;

import fetch.FetchTagsBlock;
import fetch.FetchTask;
import fetch.SeekTarget;

import listener.ScaleListener;

public final class CallbackTask implements Runnable {
    public final Object target;
    public final long timestamp;
    public final int type;

    public CallbackTask(int type, long timestamp, Object target) {
        this.type = type;
        this.target = target;
        this.timestamp = timestamp;
    }

    /**
     * Fixes type to 3, which run sends to the default branch, so the callback gets onTime(ts).
     */
    public CallbackTask(long ts, TimeCallback callback) {
        this.type = 3;
        this.timestamp = ts;
        this.target = callback;
    }

    @Override
    public final void run() {
        int i = this.type;
        long ts = this.timestamp;
        Object target = this.target;
        switch (i) {
            case 0:
                ScaleListener l = ((ScaleBytesAnalyzer) target).listener;
                if (l != null) {
                    l.onReady();
                    return;
                }
                return;
            case 1:
                ((SeekTarget) target).seekTo(ts);
                return;
            case 2:
                FetchTask task = (FetchTask) target;
                ((FetchTagsBlock) task.block).getFetcher().fetchSince(ts);
                // Cleared only after fetchSince returns; an exception from the fetch leaves
                // pending set.
                task.pending = null;
                return;
            default:
                ((TimeCallback) target).onTime(ts);
                return;
        }
    }
}
