package chart

/** A line chart: one label a point, its lines, the colour of its axes' text and the font resource. */
data class WeighingChartData(
    val labels: List<String>,
    val series: List<ChartSeries>,
    val textColorRes: Int,
    val fontRes: Int,
)
