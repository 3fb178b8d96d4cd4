/*
 * Holds one snapshot of the calendar screen: a loading flag, a reference calendar, the logs of the
 * selected day and the logs of the whole range, all in final fields. The constructor follows the
 * Kotlin default-argument mask convention. A caller may pass null or false in any slot whose bit
 * is set and gets a default for it instead. equals, hashCode and toString all cover the same four
 * fields.
 */
package app.training.calendar;

import builders.BuilderUtil;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.training.ui.CalendarLogs;

public final class CalendarUiState {

    public final boolean loading;

    public final Calendar controlCalendar;

    public final List<CalendarLogs> calendarLogsInDay;

    public final List<CalendarLogs> calendarLogs;

    /**
     * Bit 1 forces loading to false, bit 2 takes the current time, and bits 4 and 8 give empty
     * lists. Mask 15 yields every default, while mask 12 keeps the given loading flag and calendar
     * but empties both lists.
     */
    public CalendarUiState(boolean loading, Calendar calendar, ArrayList arrayList, List list2, int mask) {
        List list = arrayList;
        loading = (mask & 1) != 0 ? false : loading;
        if ((mask & 2) != 0) {
            calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance(...)");
        }
        if ((mask & 4) != 0) {
            list = CollectionsKt.emptyList();
        }
        if ((mask & 8) != 0) {
            list2 = CollectionsKt.emptyList();
        }
        // The null checks run after the defaults, so a null calendar or list throws only when its
        // bit is clear.
        Intrinsics.checkNotNullParameter(calendar, "controlCalendar");
        Intrinsics.checkNotNullParameter(list, "calendarLogsInDay");
        Intrinsics.checkNotNullParameter(list2, "calendarLogs");
        this.loading = loading;
        this.controlCalendar = calendar;
        this.calendarLogsInDay = list;
        this.calendarLogs = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CalendarUiState)) {
            return false;
        }
        CalendarUiState calendarUiState = (CalendarUiState) obj;
        if (this.loading != calendarUiState.loading) {
            return false;
        }
        // Calendar.equals compares the instant and settings such as the time zone, so two states
        // at the same moment in different zones are not equal.
        if (!Intrinsics.areEqual(this.controlCalendar, calendarUiState.controlCalendar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarLogsInDay, calendarUiState.calendarLogsInDay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarLogs, calendarUiState.calendarLogs)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares takes part in the hash, which keeps equal states
        // hashing alike.
        return this.calendarLogs.hashCode()
                + BuilderUtil.hashWith(
                this.calendarLogsInDay, (this.controlCalendar.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CalendarUiState(loading=");
        builder.append(this.loading);
        builder.append(", controlCalendar=");
        builder.append(this.controlCalendar);
        builder.append(", calendarLogsInDay=");
        builder.append(this.calendarLogsInDay);
        builder.append(", calendarLogs=");
        builder.append(this.calendarLogs);
        builder.append(")");
        return builder.toString();
    }

}
