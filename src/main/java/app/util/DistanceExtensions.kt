package app.util

import kotlin.math.roundToInt

/** A distance in metres rounded to whole metres, as a serie keeps it. */
fun roundMeters(meters: Double): Int = meters.roundToInt()
