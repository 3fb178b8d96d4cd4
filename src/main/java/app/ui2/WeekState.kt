package app.ui2

import java.util.Calendar

/**
 * A week on screen, as `WeekShiftAction` moves it a week back or forward: the day it starts on, the day picked in
 * it, and a reload of what it shows. No file of the first commit holds one; this is written from that use.
 */
interface WeekState {
    /** The day the week on screen starts on; a shift moves it in place. */
    val start: Calendar

    fun setStart(start: Calendar)

    /** The day weeks start on, its `value` a `Calendar.DAY_OF_WEEK`. */
    fun firstDayOfWeek(): Day

    /** How many days after the week's first day the picked day lies, if one is picked. */
    val offsetDays: Int?

    /** The time of the picked day. */
    var timeMillis: Long

    /** Reloads what the week shows. */
    fun refresh()

    /** The week as it now stands, handed on after a shift. */
    fun current(): WeekState

    interface Day {
        val value: Int
    }
}
