/*
 * Delivers a ScaleResult built by ScaleBytesAnalyzer to its listener when run executes: kind 1
 * goes to onDynamicResult, and every other kind goes to onMeasureResult, with kind 0 also writing
 * a log line first. ScaleBytesAnalyzer posts kind 0 from parsePacket, and from parseMeasurement it
 * posts kind 1 for dynamic readings and kind 2 for timed ones.
 */
package scale.device;

import listener.ScaleListener;

import metrics.ScaleResult;

/**
 * 把 ScaleResult 交给 ScaleListener 的对应回调。
 * kind 值：0=onMeasureResult(B16) 1=onDynamicResult 其他=onMeasureResult
 */
public final class ResultPoster implements Runnable {

    /** 结果类型标志 */
    public final int kind;

    /** 持有者分析器实例的引用 */
    public final ScaleBytesAnalyzer analyzer;

    /** 要投递的测量/动态结果 */
    public final ScaleResult result;

    /**
     * @param owner  持有 ScaleListener 的秤分析器
     * @param r      待投递的秤测量结果或动态结果
     * @param k      结果类型：0=B16 1=动态 其他=通用
     */
    public ResultPoster(ScaleBytesAnalyzer owner, ScaleResult r, int k) {
        this.kind = k;
        this.analyzer = owner;
        this.result = r;
    }

    @Override
    public final void run() {
        int s = kind;
        ScaleResult r = result;
        ScaleBytesAnalyzer owner = analyzer;
        if (s != 0) {
            if (s == 1) {
                ScaleListener l = owner.listener;
                if (l != null) {
                    l.onDynamicResult(r);
                    return;
                }
                return;
            }
            ScaleListener l = owner.listener;
            if (l != null) {
                l.onMeasureResult(r);
                return;
            }
            return;
        }
        // The listener is read at run time; a null listener drops the result without error.
        if (owner.listener != null) {
            Lg.AppComposables.log("ScaleBytesAnalysis", "----接收到了B16测量数据：" + r);
            owner.listener.onMeasureResult(r);
        }
    }
}
