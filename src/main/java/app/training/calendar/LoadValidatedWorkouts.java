package app.training.calendar;

import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import app.training.ui.CalendarLogType;

/**
 * Coroutine body that filters validated workouts to one day and tags them WORKOUT.
 */
public final class LoadValidatedWorkouts extends Lf.i_2 implements Rf.e_2 {

    public final CalendarViewModel viewModel;
    public final String day;

    @Override
    public final Jf.e_2 create(Object value, Jf.e_2 completion) {
        return new LoadValidatedWorkouts(this.viewModel, this.day, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadValidatedWorkouts) create((dg.E_2) obj, (Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        // A missing calendar passes null, giving Gf.s_2.y from mapValidatedEvents.
        WorkoutsInCalendar calendar = this.viewModel.workoutsInCalendar;
        return CalendarViewModel.mapValidatedEvents(
                this.viewModel,
                calendar != null
                        ? calendar.getValidatedWorkouts()
                        : null,
                this.day,
                CalendarLogType.WORKOUT);
    }

    public LoadValidatedWorkouts(CalendarViewModel calendarViewModel, String day, Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.day = day;
    }
}
