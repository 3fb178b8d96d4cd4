package app.home.compose

/** A measured offset that DrawItemsLambda places its last row at, in pixels. */
class ColorInfo(val value: Int)
