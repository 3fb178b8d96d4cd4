package app.booking.schedule;

import com.zalnerix.common.entities.uimodel.timetablebooking.SendCalendarData;

import app.booking.state.CalendarDataState;

import java.util.Calendar;

public final class CalendarDataLambda extends Lf.i_2 implements Rf.e_2 {
    public final BookingSignalRViewModel viewModel;

    public CalendarDataLambda(BookingSignalRViewModel viewModel, Jf.e_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 completion) {
        return new CalendarDataLambda(this.viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CalendarDataLambda) create((dg.E_2) p1, (Jf.e_2) p2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        Calendar calendar = this.viewModel.calendar;
        // Start and end times are "HH:mm" strings split into hour and minute
        CalendarDataState calendarDataState = new CalendarDataState(new SendCalendarData(this.viewModel.schedule.getName(), calendar.get(1), calendar.get(2) + 1, calendar.get(5), Integer.parseInt((String) ag.j_2.T1(this.viewModel.schedule.getTimeStart(), new String[]{":"}).get(0)), Integer.parseInt((String) ag.j_2.T1(this.viewModel.schedule.getTimeStart(), new String[]{":"}).get(1)), Integer.parseInt((String) ag.j_2.T1(this.viewModel.schedule.getTimeEnd(), new String[]{":"}).get(0)), Integer.parseInt((String) ag.j_2.T1(this.viewModel.schedule.getTimeEnd(), new String[]{":"}).get(1)), this.viewModel.centerData.getCenterName(), this.viewModel.schedule.getDescription() == null ? "" : this.viewModel.schedule.getDescription()));
        // Only the calendar data field is set; the mask 15359 marks the other arguments as taking
        // their defaults.
        return new BookingDetailsUiEvent(false, null, false, false, false, false, false, false, null, null, calendarDataState, null, null, null, 15359);
    }
}
