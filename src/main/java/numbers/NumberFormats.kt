package numbers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/** This value rounded half up to [decimals] decimals. */
fun Double.round(decimals: Int): Double = BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/** This value as the device's locale writes it, with at most two decimals and none when whole. */
fun Double.getFormattedValue(): String = DecimalFormat("0.##").format(this)
