/*
 * Accepts a chart entry and does nothing with it.
 */
package app.chart

import com.github.mikephil.charting.data.Entry as ChartItem

private object ChartCallback : (ChartItem) -> Unit {

    override fun invoke(item: ChartItem) {
    }
}
