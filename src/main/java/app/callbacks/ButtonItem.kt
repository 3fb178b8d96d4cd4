package app.callbacks

import ranges.FloatSpec

/** A band of a body measure: the string that names it, the colour it is drawn in and the values it takes. */
class ButtonItem(val label: Int, val color: Int, @JvmField val range: FloatSpec)
