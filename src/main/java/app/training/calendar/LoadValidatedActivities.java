package app.training.calendar;

import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import app.training.ui.CalendarLogType;

/**
 * Coroutine body that filters the view model's validated activities to one day and tags them
 * PROGRAM_ACTIVITY_CENTER.
 */
public final class LoadValidatedActivities extends Lf.i_2 implements Rf.e_2 {

    public final CalendarViewModel viewModel;
    public final String day;

    @Override
    public final Jf.e_2 create(Object value, Jf.e_2 completion) {
        return new LoadValidatedActivities(this.viewModel, this.day, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadValidatedActivities) create((dg.E_2) obj, (Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        // With no calendar loaded, null goes to mapValidatedEvents, which then returns Gf.s_2.y.
        WorkoutsInCalendar calendar = this.viewModel.workoutsInCalendar;
        return CalendarViewModel.mapValidatedEvents(
                this.viewModel,
                calendar != null
                        ? calendar.getValidatedActivities()
                        : null,
                this.day,
                CalendarLogType.PROGRAM_ACTIVITY_CENTER);
    }

    public LoadValidatedActivities(CalendarViewModel calendarViewModel, String day, Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.day = day;
    }
}
