package extensions

/** Range checks of the values typed in forms. */
object RangeChecks {
    /** Whether [value] lies in [range], both bounds included. */
    fun isBetween(range: ClosedFloatingPointRange<Float>, value: Double) = range.start <= value && value <= range.endInclusive
}
