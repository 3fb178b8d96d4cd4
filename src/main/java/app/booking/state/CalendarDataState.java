/*
 * Wraps the calendar data to send as a state value whose reference cannot be replaced once built.
 */
package app.booking.state;

import app.composables.AppComposables;

import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;

public final class CalendarDataState extends AppComposables {
    public final SendCalendarData calendarData;

    public CalendarDataState(SendCalendarData calendarData) {
        super();
        this.calendarData = calendarData;
    }
}
