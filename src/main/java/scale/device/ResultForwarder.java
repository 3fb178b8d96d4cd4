/*
 * Hands a BodyMeasurement to the owning analyzer's ScaleListener through onResultReceived when run
 * executes. The listener is read at that moment, and the call is skipped if it is null.
 */
package scale.device;

import listener.ScaleListener;

import body.BodyMeasurement;

/**
 * 把 BodyMeasurement 转发给 ScaleListener（仅处理 onResultReceived）。
 */
public final class ResultForwarder implements Runnable {

    /** 结果类型标志 */
    public final int kind;

    /** 持有者分析器实例的引用 */
    public final ScaleBytesAnalyzer analyzer;

    /** 待转发的结果 */
    public final BodyMeasurement result;

    /**
     * @param owner  持有 ScaleListener 的秤分析器
     * @param r      待转发的结果
     * @param k      结果类型
     */
    public ResultForwarder(ScaleBytesAnalyzer owner, BodyMeasurement r, int k) {
        this.kind = k;
        this.analyzer = owner;
        this.result = r;
    }

    @Override
    public final void run() {
        int s = kind;
        BodyMeasurement r = result;
        ScaleBytesAnalyzer owner = analyzer;
        // Both branches make the same call, so the value of kind does not change what the listener
        // receives.
        if (s == 0) {
            ScaleListener l = owner.listener;
            if (l != null) {
                l.onResultReceived(r);
                return;
            }
            return;
        }
        ScaleListener l = owner.listener;
        if (l != null) {
            l.onResultReceived(r);
        }
    }
}
