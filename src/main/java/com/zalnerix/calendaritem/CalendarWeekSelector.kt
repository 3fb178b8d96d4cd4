package com.zalnerix.calendaritem

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import calendar.WeekDay
import java.util.Calendar
import java.util.Date

/**
 * A week of days to pick one from: the month on top, then one cell per day (its initial and
 * number); the arrows move a week back or forward. The selected day is shown in bold.
 */
class CalendarWeekSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    interface CalendarWeekSelectorListener {
        fun onCalendarEventSelected(selectedDay: Calendar)
        fun onModifyDays(visibleInterval: VisibleInterval)
    }

    private var listener: CalendarWeekSelectorListener? = null
    private var letterDays: List<String> = emptyList()
    private var monthNames: List<String> = emptyList()
    private val month = TextView(context).apply { gravity = Gravity.CENTER }
    private val days = LinearLayout(context)
    private var weekStart: Calendar = Calendar.getInstance()
    var selectedDay: Calendar = Calendar.getInstance()
        private set
    /** The colour of the selected day (the centre's); 0 keeps the theme's. */
    private var customColor = 0

    init {
        orientation = VERTICAL
        addView(month)
        addView(days)
    }

    fun setCalendarWeekSelectorListener(listener: CalendarWeekSelectorListener) {
        this.listener = listener
    }

    /** The initials of the days, Monday first. */
    fun setArrayLetterDays(letters: ArrayList<String>) {
        letterDays = letters
    }

    fun setArrayMonthsName(months: ArrayList<String>) {
        monthNames = months
    }

    /** Shows the week of [date], starting on [firstWeekDay], with [date] selected. */
    fun setSelection(date: Date, firstWeekDay: WeekDay) {
        selectedDay = Calendar.getInstance().apply { time = date }
        weekStart = (selectedDay.clone() as Calendar).apply {
            firstDayOfWeek = firstWeekDay.calendarDay
            set(Calendar.DAY_OF_WEEK, firstWeekDay.calendarDay)
            if (after(selectedDay)) add(Calendar.DAY_OF_MONTH, -7)
        }
        render()
    }

    fun setCustomColor(color: Int) {
        customColor = color
    }

    /** Draws the week again in the colour set. */
    fun applyCustomColor() = render()

    /** The day [offset] days after the first shown. */
    fun dayAt(offset: Int): Calendar = (weekStart.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, offset) }

    private fun moveWeek(weeks: Int) {
        weekStart.add(Calendar.DAY_OF_MONTH, 7 * weeks)
        render()
        listener?.onModifyDays(VisibleInterval(dayAt(0), dayAt(6)))
    }

    private fun render() {
        month.text = monthNames.getOrNull(selectedDay.get(Calendar.MONTH)) ?: ""
        days.removeAllViews()
        days.addView(cell("<") { moveWeek(-1) })
        for (offset in 0..6) {
            val day = dayAt(offset)
            // letterDays is Monday first; Calendar counts from Sunday = 1.
            val letter = letterDays.getOrNull((day.get(Calendar.DAY_OF_WEEK) + 5) % 7) ?: ""
            days.addView(cell("$letter\n${day.get(Calendar.DAY_OF_MONTH)}") {
                selectedDay = day
                render()
                listener?.onCalendarEventSelected(day)
            }.apply {
                tag = offset
                if (isSameDay(day, selectedDay)) {
                    setTypeface(null, Typeface.BOLD)
                    if (customColor != 0) setTextColor(customColor)
                }
            })
        }
        days.addView(cell(">") { moveWeek(1) })
    }

    private fun cell(text: String, onClick: () -> Unit) = TextView(context).apply {
        this.text = text
        gravity = Gravity.CENTER
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        setPadding(0, 8, 0, 8)
        setOnClickListener { onClick() }
    }

    private fun isSameDay(a: Calendar, b: Calendar) =
        a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
