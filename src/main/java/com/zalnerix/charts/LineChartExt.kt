package com.zalnerix.charts

import android.content.Context
import android.util.AttributeSet
import chart.WeighingChartData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter

/** The line chart of the health tests: it shows a [WeighingChartData], one line a series, labelled by date. */
class LineChartExt(context: Context, attrs: AttributeSet?) : LineChart(context, attrs) {
    fun setLineData(lineData: WeighingChartData) {
        xAxis.valueFormatter = IndexAxisValueFormatter(lineData.labels)
        data = LineData(lineData.series.map { series ->
            LineDataSet(series.points.map { Entry(it.x, it.y) }, series.unit ?: "").apply { color = context.getColor(series.colorRes) }
        })
    }
}
