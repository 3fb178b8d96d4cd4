package app.chart

import chartdata.ChartItem

/**
 * Accepts every item and does nothing.
 */
private object ChartCallback : (ChartItem) -> Unit {

    override fun invoke(item: ChartItem) {
    }
}
