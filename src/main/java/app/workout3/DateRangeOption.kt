package app.workout3

/** How far back a history goes, in months. */
enum class DateRangeOption(val months: Int) { ONE_MONTH(1), THREE_MONTH(3), SIX_MONTH(6), ONE_YEAR(12) }
