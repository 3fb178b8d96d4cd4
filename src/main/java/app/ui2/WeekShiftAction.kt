/*
 * When invoked, moves a WeekState one week, snaps the start back to the state's first day of week,
 * and sets the seek time offsetDays later, with null counted as 0. It then refreshes the state and
 * reports its current value.
 */
package app.ui2

import java.util.Calendar

internal class WeekShiftAction(
    private val direction: Int,
    private val state: WeekState,
    private val onShifted: (WeekState) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val calendar = state.start
        // Direction 0 moves one week back, any other value one week forward.
        calendar.add(Calendar.DATE, if (direction == 0) -7 else 7)

        val weekStart = Calendar.getInstance().apply {
            timeInMillis = calendar.timeInMillis
            val firstDay = state.firstDayOfWeek()
            // Steps back one day at a time until the day matches, so a Thursday with a Monday
            // first day ends three days earlier.
            while (this[Calendar.DAY_OF_WEEK] != firstDay.value) {
                add(Calendar.DATE, -1)
            }
        }
        state.setStart(weekStart)

        val timeSeek = Calendar.getInstance().apply {
            time = calendar.time
            val firstDay = state.firstDayOfWeek()
            while (this[Calendar.DAY_OF_WEEK] != firstDay.value) {
                add(Calendar.DATE, -1)
            }
            add(Calendar.DAY_OF_WEEK, state.offsetDays ?: 0)
        }
        state.timeMillis = timeSeek.timeInMillis
        state.refresh()
        onShifted(state.current())
    }
}
