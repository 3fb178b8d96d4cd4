package app.measurements.params

import chart.WeighingChartData
import navigation.HealthTestNavigator

/** The header of the weighing history: its [label], the screen it reports to, whether nothing loaded, and the chart. */
data class WeighingProfileParams(
    val label: String?,
    val navigator: HealthTestNavigator,
    val isEmpty: Boolean,
    val lineData: WeighingChartData?,
)
