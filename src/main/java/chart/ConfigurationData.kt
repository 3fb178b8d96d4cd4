package chart

/** A line chart with a label on each point: one label a point, its lines with their points' labels, the colour of its axes' text and its font. */
data class ConfigurationData(
    val labels: List<String>,
    val series: Pair<List<ChartSeries>, List<String>>,
    val textColorRes: Int,
    val fontRes: Int,
)
