package dates

/** The server dates' parsing and formatting: the build's [app.common.DateFormatter], under the name the schedule's header uses. */
typealias DateUtils = app.common.DateFormatter
