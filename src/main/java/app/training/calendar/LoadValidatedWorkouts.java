/*
 * Runs as a coroutine body that collects the day's validated workouts as WORKOUT calendar logs. It
 * reads workoutsInCalendar from the view model at run time and sends its workout list, the day and
 * the type to CalendarViewModel.mapValidatedEvents. That method yields an empty list when the list
 * is null or nothing falls on the day.
 */
package app.training.calendar;

import com.zalnerix.common.entities.api.workout.calendar.WorkoutsInCalendar;

import app.training.ui.CalendarLogType;

public final class LoadValidatedWorkouts extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CalendarViewModel viewModel;
    public final String day;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new LoadValidatedWorkouts(this.viewModel, this.day, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadValidatedWorkouts) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result, and otherwise the body returns without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        // Read into a local so that the null test and the getter call see the same object.
        WorkoutsInCalendar calendar = this.viewModel.workoutsInCalendar;
        return CalendarViewModel.mapValidatedEvents(
                this.viewModel,
                calendar != null
                        ? calendar.getValidatedWorkouts()
                        : null,
                this.day,
                CalendarLogType.WORKOUT);
    }

    /**
     * Arity 2 fits the Function2 contract that invoke fulfils through create and invokeSuspend.
     */
    public LoadValidatedWorkouts(CalendarViewModel calendarViewModel, String day, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.day = day;
    }
}
