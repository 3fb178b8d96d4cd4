/*
 * Produces a BookingDetailsUiEvent carrying calendar data for the view model's current schedule.
 * The data comes from the view model's calendar date, the schedule's start and end times, its
 * activity name and description, and the center name. invoke builds a fresh instance with create
 * and runs invokeSuspend, which returns the event directly instead of posting it.
 */
package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;

import app.booking.state.CalendarDataState;

import java.util.Calendar;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class CalendarDataLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BookingSignalRViewModel viewModel;

    public CalendarDataLambda(BookingSignalRViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new CalendarDataLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CalendarDataLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts from 0, so the
        // +1 turns January's 0 into 1. A time with no colon makes get(1) throw, a non-numeric part
        // makes parseInt throw, and a null description is sent as an empty string.
        Calendar calendar = this.viewModel.calendar;
        // Start and end times are "HH:mm" strings split into hour and minute
        CalendarDataState calendarDataState = new CalendarDataState(new SendCalendarData(this.viewModel.getSchedule().getActivity().getName(), calendar.get(1), calendar.get(2) + 1, calendar.get(5), Integer.parseInt((String) StringsKt.split(this.viewModel.getSchedule().getTimeStart(), new String[]{":"}, false, 0).get(0)), Integer.parseInt((String) StringsKt.split(this.viewModel.getSchedule().getTimeStart(), new String[]{":"}, false, 0).get(1)), Integer.parseInt((String) StringsKt.split(this.viewModel.getSchedule().getTimeEnd(), new String[]{":"}, false, 0).get(0)), Integer.parseInt((String) StringsKt.split(this.viewModel.getSchedule().getTimeEnd(), new String[]{":"}, false, 0).get(1)), this.viewModel.centersRepository.getCenterName(), this.viewModel.getSchedule().getDescription() == null ? "" : this.viewModel.getSchedule().getDescription()));
        // Only the calendarDataState slot is filled; every other argument is false or null.
        return new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, calendarDataState, null, null, null, 15359);
    }
}
