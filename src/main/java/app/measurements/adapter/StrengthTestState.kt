package app.measurements.adapter

/** The strength test screen's own state; the screen keeps a slot for it and sets none. */
class StrengthTestState
