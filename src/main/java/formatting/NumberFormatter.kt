package formatting

import java.math.BigDecimal
import java.math.RoundingMode

object NumberFormatter {

    /**
     * Rounds half up to [decimals] places: round(1, 66.1386f) is 66.1f.
     */
    @JvmStatic
    fun round(decimals: Int, value: Float): Float =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()

    /** The same rounding for a double, with the value first: round(5.9055, 2) is 5.91. */
    @JvmStatic
    fun round(value: Double, decimals: Int): Double =
        BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun format(value: Number): String = value.toString()

    /** [value] with [decimals] decimals, in the device's locale (a comma in some). */
    @JvmStatic
    fun formatDecimals(value: Double, decimals: Int): String = String.format("%.${decimals}f", value)
}
