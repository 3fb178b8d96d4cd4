/*
 * Builds or refreshes a LineChartExt for the stored WeighingChartData. Kind 0 turns the argument,
 * which must be a Context, into a new chart. Any other kind resets an existing chart passed in,
 * refills it and returns Unit.
 */
package app.chart

import android.content.Context
import com.zalnerix.charts.LineChartExt
import chart.WeighingChartData
import com.github.mikephil.charting.data.LineData

private class LineChartFactory(private val kind:Int, private val lineData:WeighingChartData ) : (Any) -> Any?{
    override fun invoke(p1: Any): Any? {
        when (kind){
            0 -> {
                return LineChartExt(p1 as Context, null).apply {
                    setLineData(lineData)
                }
            }
            else -> {
                (p1 as LineChartExt).apply {
                    data = LineData()
                    invalidate()
                    setLineData(lineData)
                }
                return Unit
            }
        }
    }
}
