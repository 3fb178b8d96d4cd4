package app.ui.chip

/** Whether a chip's toggle is on. */
class ChipState(@JvmField val checked: Boolean)
