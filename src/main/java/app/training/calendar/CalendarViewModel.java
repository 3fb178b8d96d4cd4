/*
 * Drives the calendar screen: it exposes CalendarUiState through a state flow, requests one month
 * of data and narrows it to one day. loadMonth publishes a loading state and then launches a task
 * with the first and last second of controlCalendar's month as formatted text. selectDay moves
 * controlCalendar to a parsed day and launches a per-day task. The per-day helpers in this package
 * read logsByDay and workoutsInCalendar from this object. They pass their results through
 * mapValidatedEvents, so those fields must hold data before a day query can find anything.
 */
package app.training.calendar;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.zalnerix.common.entities.api.training.calendar.RoutineCalendar;
import com.zalnerix.common.entities.api.workout.calendar.ValidatedEventsInCalendar;
import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import app.common.DateFormatter;
import app.runtime.KotlinHelpers;
import app.session2.SettingsRepository;
import app.training.ui.CalendarLogType;
import app.training.ui.CalendarLogs;
import repository.CalendarRepository;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class CalendarViewModel extends ViewModel {

    public final SettingsRepository settingsRepository;

    public final CalendarRepository calendarRepository;

    /**
     * calendarState is a read-only view of controlState, and both start from the all-default state
     * built with mask 15.
     */
    public final MutableStateFlow controlState;
    public final StateFlow calendarState;

    /**
     * Keys are strings that hold dates, and FindLogsForDay takes the first key, in insertion
     * order, that contains the requested day.
     */
    public final LinkedHashMap<String, List<CalendarLogs>> logsByDay;
    public RoutineCalendar routineCalendar;
    public WorkoutsInCalendar workoutsInCalendar;
    /**
     * Starts at the current instant in the settings time zone; selectDay replaces the reference
     * and loadMonth only reads it.
     */
    public Calendar controlCalendar;


    public CalendarViewModel(SettingsRepository settingsRepository, CalendarRepository calendarRepository) {
        Intrinsics.checkNotNullParameter(settingsRepository, "settingsRepository");
        Intrinsics.checkNotNullParameter(calendarRepository, "calendarRepository");
        this.settingsRepository = settingsRepository;
        this.calendarRepository = calendarRepository;
        this.controlState = StateFlowKt.MutableStateFlow(new CalendarUiState(false, null, null, null, 15));
        this.calendarState = FlowKt.asStateFlow(this.controlState);
        this.logsByDay = new LinkedHashMap();

        Calendar instance = Calendar.getInstance();
        instance.setTimeZone(this.settingsRepository.getSettings().getTimeZoneByIana());
        this.controlCalendar = instance;
    }

    public final void loadMonth() {
        Calendar calendar = this.controlCalendar;
        Intrinsics.checkNotNullExpressionValue(calendar, "controlCalendar");
        // Mask 12 keeps loading set to true and keeps this calendar but clears both log lists, so
        // the screen shows a loading state with no entries.
        CalendarUiState close = new CalendarUiState(true, calendar, null, null, 12);

        this.controlState.setValue(close);

        // Works on a copy so that the instant held by controlCalendar, and by the state just
        // published, stays unchanged.
        Calendar controlCalendar = Calendar.getInstance(this.controlCalendar.getTimeZone());
        controlCalendar.setTime(this.controlCalendar.getTime());
        // Milliseconds are not reset, but the output pattern stops at seconds, so they never show
        // in the range text.
        controlCalendar.set(Calendar.DAY_OF_MONTH, 1);
        controlCalendar.set(Calendar.HOUR_OF_DAY, 0);
        controlCalendar.set(Calendar.MINUTE, 0);
        controlCalendar.set(Calendar.SECOND, 0);

        Date time = controlCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        String format = DateFormatter.format(time, "yyyy-MM-dd'T'HH:mm:ss'Z'", controlCalendar.getTimeZone());

        // getActualMaximum follows the real length of the month, for example 30 for a 30-day
        // month, so the range ends at 23:59:59 on its last day.
        controlCalendar.set(Calendar.DAY_OF_MONTH, controlCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        controlCalendar.set(Calendar.HOUR_OF_DAY, 23);
        controlCalendar.set(Calendar.MINUTE, 59);
        controlCalendar.set(Calendar.SECOND, 59);

        Date time2 = controlCalendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time2, "getTime(...)");
        String format2 = DateFormatter.format(time2, "yyyy-MM-dd'T'HH:mm:ss'Z'", controlCalendar.getTimeZone());

        // WorkoutArg receives this view model and the two range strings, start first and end
        // second.
        KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new WorkoutArg(this, format, format2, null), 3);
    }

    // Filter day
    public final void selectDay(String day) {
        try {
            Intrinsics.checkNotNullParameter(day, "day");
            // currentDate keeps the current time of day and the default zone, and only its date
            // fields are overwritten below.
            Calendar currentDate = Calendar.getInstance();
            Calendar selectedDate = Calendar.getInstance();

            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Intrinsics.checkNotNullExpressionValue(timeZone, "getTimeZone(...)");
            DateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            simpleDateFormat.setTimeZone(timeZone);
            Date parse = simpleDateFormat.parse(day);
            Intrinsics.checkNotNull(parse);

            // Read the parsed date back in the zone it was parsed in
            selectedDate.setTimeZone(timeZone);
            selectedDate.setTime(parse);

            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. The string was parsed as
            // midnight UTC, and in a zone at UTC-5 that instant is 19:00 of the previous day.
            // Reading the fields in that zone would move the date back by one.
            currentDate.set(5, selectedDate.get(5));
            currentDate.set(2, selectedDate.get(2));
            currentDate.set(1, selectedDate.get(1));

            this.controlCalendar = currentDate;
            // The per-day task receives the raw day string, not controlCalendar.
            KotlinHelpers.launch(ViewModelKt.getViewModelScope(this), null, null, new HomeViewModel(this, day, null), 3);
        } catch (Throwable thrown) {
            // Any failure, such as a ParseException for text not in yyyy-MM-dd form or a null day,
            // leaves controlCalendar unchanged and propagates unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked parse errors, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased to Throwable, so no cast check runs and the original object is
        // thrown. The RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final List mapValidatedEvents(CalendarViewModel calendarViewModel, List list, String day, CalendarLogType type) {
        // Stays the empty list when the input is null or when no event matches the day.
        List result = CollectionsKt.emptyList();
        if (list != null) {
            ArrayList arrayList = new ArrayList();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Each event's dateCompleted is rendered as yyyy-MM-dd in the settings time zone
                // and kept when it contains day, with ignoreCase off.
                if (StringsKt.contains(
                        DateFormatter.parseDate(
                                ((ValidatedEventsInCalendar) next).getDateCompleted(),
                                "yyyy-MM-dd",
                                calendarViewModel.settingsRepository.getSettings().getTimeZoneByIana()),
                        day,
                        false)) {
                    arrayList.add(next);
                }
            }
            if (!arrayList.isEmpty()) {
                // Sized to the filtered list, and each kept event becomes one CalendarLogs of the
                // given type, in input order.
                result = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator iterator2 = arrayList.iterator();
                while (iterator2.hasNext()) {
                    ValidatedEventsInCalendar validatedEventsInCalendar = (ValidatedEventsInCalendar) iterator2.next();
                    String name = validatedEventsInCalendar.getName();
                    // A null name is replaced by an empty string before the log is built.
                    if (name == null) {
                        name = "";
                    }
                    result.add(new CalendarLogs(type, name, null, null, null, null, null, validatedEventsInCalendar.getId(), validatedEventsInCalendar.getIdTrainingProgram(), validatedEventsInCalendar.getDetailType(), 124));
                }
            }
        }
        return result;
    }

}
