package chart

/** One point of a chart line: [x] is the point's position, [y] its value. */
data class ChartEntry(@JvmField var x: Float, val y: Float)
