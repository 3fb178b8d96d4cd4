package chart

/**
 * One line of a chart: its colour resource, its points, whether it is drawn on the right axis,
 * the unit shown beside its values and the lowest value its axis starts from.
 */
data class ChartSeries(
    val colorRes: Int,
    val points: List<ChartEntry>,
    val rightAxis: Boolean = false,
    val unit: String? = null,
    val axisMinimum: Float = 0f,
) {
    /** The form the compiled callers use: each bit of [defaults] set takes that argument's default. */
    constructor(colorRes: Int, points: List<ChartEntry>, rightAxis: Boolean, unit: String?, axisMinimum: Float, defaults: Int) :
        this(colorRes, points, if (defaults and 4 != 0) false else rightAxis, if (defaults and 8 != 0) null else unit,
            if (defaults and 16 != 0) 0f else axisMinimum)
}
