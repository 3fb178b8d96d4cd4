package app.workout3

/** How far back a history goes, in months. */
enum class DateRangeOption(val months: Int) { THREE_MONTH(3) }
