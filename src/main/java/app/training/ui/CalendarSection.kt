/*
 * Draws one month of the training calendar and the logs of its selected day. The layout runs top
 * to bottom: a month header, the month grid from ActivityCalendarView, a title with the selected
 * date, then either a no-sessions text or one clickable row per log, and finally an export button.
 * No state is kept here. The calendar, the logs and the indexed activities all come from the
 * caller, and every tap goes back out through a callback, so a new month or day appears only once
 * the caller passes a new calendar and new lists. The pieces are emitted as siblings into whatever
 * layout the caller places this in.
 */
package app.training.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.R
import app.ui.components.IconTextButton
import app.workout.ui6.bodyTextStyle
import app.workout.ui6.headerTextStyle
import com.bumptech.glide.CalendarHeader
import java.text.DateFormatSymbols
import java.util.Calendar

@Composable
fun CalendarSection(
    isSpanish: Boolean,
    primaryColor: Color,
    secondaryColor: Color,
    onClickLog: (CalendarLogs) -> Unit,
    onClickActivityLog: (CalendarLogs) -> Unit,
    onClickClassLog: (CalendarLogs) -> Unit,
    onClickWorkoutLog: (CalendarLogs) -> Unit,
    onClickProgramLog: (CalendarLogs) -> Unit,
    onClickExport: (Calendar) -> Unit,
    calendarLogs: List<CalendarLogs>,
    logsIndexedActivities: List<Any?>,
    hasSidePadding: Boolean,
    calendar: Calendar,
    dateFormatSymbols: DateFormatSymbols = DateFormatSymbols.getInstance(),
    onClickDay: (Calendar) -> Unit,
    onClickChangePrevMonth: () -> Unit,
    onClickChangeNextMonth: () -> Unit,
    onSelectDate: (Int, Int, Int) -> Unit,
) {
    // The header receives the calendar as epoch milliseconds and hands the month buttons and date
    // selection straight to the caller's callbacks; it never changes the calendar itself.
    CalendarHeader(
        modifier = Modifier.padding(top = 16.dp),
        color = primaryColor,
        backgroundColorRes = R.color.app_feature_metrics_white,
        timeInMillis = calendar.timeInMillis,
        isSpanish = isSpanish,
        onClickPrevMonth = onClickChangePrevMonth,
        onClickNextMonth = onClickChangeNextMonth,
        onSelectDate = onSelectDate,
    )
    // factory builds the grid view once, while update runs on each recomposition and re-binds it
    // with the current calendar, colours, indexed activities and day callback, so new data reaches
    // the grid without recreating the view.
    AndroidView(
        factory = { context -> ActivityCalendarView(context) },
        update = { view ->
            view.bind(
                primaryColor,
                hasSidePadding,
                calendar,
                secondaryColor,
                logsIndexedActivities,
                onClickDay,
            )
        },
    )
    val d = calendar[Calendar.DAY_OF_MONTH]
    // Pads single-digit days with a zero: day 7 gives "07", while day 23 stays "23".
    val dayOfMonth = if (d < 10) "0$d" else d.toString()
    // Calendar.MONTH counts from 0, as the months array of DateFormatSymbols does, so index 2
    // picks the third name. The first letter is uppercased because some locales give month names
    // in lower case, e.g. "marzo" becomes "Marzo".
    val monthName =
        dateFormatSymbols.months[calendar[Calendar.MONTH]].replaceFirstChar { it.uppercase() }
    val year = calendar[Calendar.YEAR]
    // Produces "day month | year", e.g. "07 Marzo | " followed by the year.
    Text(
        text = String.format("%s %s | %d", dayOfMonth, monthName, year),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 44.dp,
                end = 16.dp,
                bottom = 16.dp,
            ),
        color = primaryColor,
        textAlign = TextAlign.Center,
        style = headerTextStyle(),
    )
    // With no logs for the day, a single centred message replaces the list.
    if (calendarLogs.isEmpty()) {
        Text(
            text = stringResource(R.string.app_feature_metrics_consistency_track_card_no_sessions),
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 80.dp, top = 24.dp, end = 80.dp, bottom = 8.dp),
            textAlign = TextAlign.Center,
            style = bodyTextStyle(),
        )
    } else {
        // Creates one CalendarLogItemView per log, re-bound with that log on each recomposition. A
        // tap hands the log to dispatchLogClick, which takes the five callbacks by position in
        // this order: activity, program, general, workout, class. Reordering these arguments would
        // send taps to the wrong handler.
        calendarLogs.forEach { calendarData ->
            AndroidView(
                factory = { context -> CalendarLogItemView(context) },
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        dispatchLogClick(
                            calendarData,
                            onClickActivityLog,
                            onClickProgramLog,
                            onClickLog,
                            onClickWorkoutLog,
                            onClickClassLog,
                        )
                    },
                update = { view -> view.bind(primaryColor, calendarData) },
            )
        }
    }
    // Passes the calendar exactly as shown, and the caller decides what to export from it.
    IconTextButton(
        textColor = primaryColor,
        backgroundColor = secondaryColor,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 40.dp),
        icon = painterResource(R.drawable.expand_more_24px),
        text = stringResource(R.string.app_feature_metrics_export_all_button_text),
        onClick = { onClickExport(calendar) },
        enabled = true,
    )
    Spacer(modifier = Modifier.height(150.dp))
}
