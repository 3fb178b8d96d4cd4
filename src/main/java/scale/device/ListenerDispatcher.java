/*
 * Runs one no-argument ScaleListener callback for a ScaleBytesAnalyzer, chosen by action when run
 * executes. The listener is read from the analyzer at run time, not at construction, so a listener
 * set or cleared before run is the one that counts. A null listener makes run do nothing.
 */
package scale.device;

import listener.ScaleListener;

/**
 * 执行 ScaleListener 的无参回调。
 * action 值：0=onScanStart 1=onScanStop 2=onConnected 3=onDisconnected 其他=onError
 */
public final class ListenerDispatcher implements Runnable {

    /** 回调类型 */
    public final int action;

    /** 持有者分析器实例的引用 */
    public final ScaleBytesAnalyzer analyzer;

    /**
     * @param owner  持有 ScaleListener 的秤分析器
     * @param v      动作类型：0=onScanStart 1=onScanStop 2=onConnected 3=onDisconnected 其他=onError
     */
    public ListenerDispatcher(ScaleBytesAnalyzer owner, int v) {
        this.action = v;
        this.analyzer = owner;
    }

    @Override
    public final void run() {
        int v = action;
        ScaleBytesAnalyzer owner = analyzer;
        if (v != 0) {
            if (v != 1) {
                if (v == 2) {
                    ScaleListener l = owner.listener;
                    if (l != null) {
                        l.onConnected();
                    }
                    return;
                }
                // Every action outside 0 to 3, for example 7 or -1, falls through to onError.
                if (v != 3) {
                    ScaleListener l = owner.listener;
                    if (l != null) {
                        l.onError();
                    }
                    return;
                }
                ScaleListener l = owner.listener;
                if (l != null) {
                    l.onDisconnected();
                    return;
                }
            } else {
                ScaleListener l = owner.listener;
                if (l != null) {
                    l.onScanStop();
                    return;
                }
            }
            return;
        }
        ScaleListener l = owner.listener;
        if (l != null) {
            l.onScanStart();
        }
    }
}
