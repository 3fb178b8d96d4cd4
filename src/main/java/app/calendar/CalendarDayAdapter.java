/*
 * Fills a 42-cell month grid for a calendar widget. The constructor moves a shared Calendar back
 * to the first cell, which is the start of the week holding the 1st of the selected date's month.
 * getView then advances that same Calendar one day for every position other than 0, so cells must
 * be requested once each, in order 0 to 41, for their dates to line up. Each cell is marked
 * selected, training or free by comparing yyyy-MM-dd strings. Days of neighbouring months are
 * hidden and disabled, and clicks go to ViewClickDispatcher with the cell's date.
 */
package app.calendar;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import calendarview.CalendarDayView;
import calendarview.DayEventState;

import app.clicks.ViewClickDispatcher;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarDayAdapter extends BaseAdapter {
    /**
     * Cursor over the grid's dates: it starts at the first cell and getView moves it forward, so
     * its value depends on how many cells have been built so far.
     */
    public final Calendar calendar;
    public final int cellHeight;
    public final int cellWidth;
    /**
     * Calendar.MONTH of the selected date, 0-based; getView hides cells whose month differs.
     */
    public int currentMonth;
    public final Function1 onClickDay;
    public final String selectedDate;
    /**
     * Matched exactly against the yyyy-MM-dd form of each cell date, so entries in any other
     * format never mark a day.
     */
    public final List<String> trainingDates;
    public static final int DEFAULT_OFFSET = 0;

    public CalendarDayAdapter(long selectedDateInMillis, String selectedDate, boolean isSundayFirstDay, List<String> datesWithInformation, Function1 onClickDay, int cellWidth, int cellHeight) {
        Intrinsics.checkNotNullParameter(datesWithInformation, "datesWithInformation");
        Intrinsics.checkNotNullParameter(onClickDay, "onClickDay");
        this.selectedDate = selectedDate;
        this.trainingDates = datesWithInformation;
        this.onClickDay = onClickDay;
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.currentMonth = -1;
        Calendar calenderCurrent = Calendar.getInstance();
        Intrinsics.checkNotNullExpressionValue(calenderCurrent, "getInstance(...)");
        this.calendar = calenderCurrent;
        calenderCurrent.setTimeInMillis(selectedDateInMillis);
        // Field 2 is Calendar.MONTH.
        this.currentMonth = calenderCurrent.get(2);
        // Step back from the 1st of the month to the first day of its week
        calenderCurrent.set(5, 1);
        // Calendar.DAY_OF_WEEK counts Sunday as 1 and Monday as 2; field 5 is DAY_OF_MONTH and
        // field 7 is DAY_OF_WEEK. Example: with a Monday start and the 1st on a Wednesday (4), the
        // loop steps back two days to the preceding Monday.
        int i = isSundayFirstDay ? 1 : 2;
        while (calenderCurrent.get(7) != i) {
            calenderCurrent.add(5, -1);
        }
    }

    // Six weeks of seven days
    @Override
    public final int getCount() {
        // A month spans at most 31 days plus up to 6 leading days from the previous week, which is
        // 37 cells, so 42 always fits.
        return 42;
    }

    @Override
    public final Object getItem(int i) {
        return Integer.valueOf(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Position 0 keeps the week start set in the constructor and every later call steps one
        // day, which ties each cell's date to call order rather than to i.
        if (i != 0) {
            this.calendar.add(5, 1);
        }
        CalendarDayView dayView = new CalendarDayView(viewGroup.getContext(), this.cellWidth, this.cellHeight);
        Date date = this.calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
        TimeZone timeZoneCurrent = TimeZone.getDefault();
        Intrinsics.checkNotNullExpressionValue(timeZoneCurrent, "getDefault(...)");
        Locale localeCurrent = Locale.getDefault();
        // A new formatter is built per cell in the default locale and time zone; its pattern has
        // to match the strings in selectedDate and trainingDates.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd", localeCurrent);
        dateFormatter.setTimeZone(timeZoneCurrent);
        String formattedDate = dateFormatter.format(date);
        Intrinsics.checkNotNullExpressionValue(formattedDate, "format(...)");
        String selectedFormatted = this.selectedDate;
        // The selected date wins over a training date on the same day; a null selectedDate never
        // matches because the comparison is null-safe.
        if (StringsKt.equals(selectedFormatted, formattedDate, false)) {
            dayView.setEventState(DayEventState.SELECTED_DAY);
        } else {
            List selectedDates = this.trainingDates;
            if (selectedDates instanceof Collection && selectedDates.isEmpty()) {
                dayView.setEventState(DayEventState.FREE_DAY);
            } else {
                // Linear scan: the first equal entry marks a training day, and reaching the end
                // marks a free day.
                Iterator it = selectedDates.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        dayView.setEventState(DayEventState.FREE_DAY);
                        break;
                    } else if (StringsKt.equals((String) it.next(), formattedDate, false)) {
                        dayView.setEventState(DayEventState.TRAINING_DAY);
                        break;
                    }
                }
            }
        }
        String valueOf = String.valueOf(this.calendar.get(5));
        long j10 = this.calendar.getTimeInMillis();
        Intrinsics.checkNotNullParameter(valueOf, "day");
        dayView.dayText.setText(valueOf);
        dayView.timeInMillis = j10;
        // 4 is View.INVISIBLE, so an out-of-month cell keeps its grid slot but is not shown, and
        // it is disabled; its click listener is still attached below.
        if (this.calendar.get(2) != this.currentMonth) {
            dayView.setVisibility(4);
            dayView.setEnabled(false);
        }
        // The dispatcher receives this adapter, the code 28 and the cell's yyyy-MM-dd string.
        dayView.setOnClickListener(new ViewClickDispatcher(this, 28, formattedDate));
        return dayView;
    }
}
