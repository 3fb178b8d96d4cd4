/*
 * Runs as a coroutine body that returns a new list of the logs stored in the view model's
 * logsByDay for one day. It scans the keys in insertion order, takes the first key that contains
 * the day string and copies that key's list. If no key matches, or the matching key maps to null,
 * the result is empty. invoke builds a fresh instance through create before running it, so each
 * call starts from the captured view model and day.
 */
package app.training.calendar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.training.ui.CalendarLogs;

public final class FindLogsForDay extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final CalendarViewModel viewModel;
    public final String day;

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new FindLogsForDay(this.viewModel, this.day, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindLogsForDay) create(obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; otherwise the body finishes
        // without suspending.
        kotlin.ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Iterator<String> it = this.viewModel.logsByDay.keySet().iterator();
        String key;
        while (true) {
            if (!it.hasNext()) {
                key = null;
                break;
            }
            key = it.next();
            // The test is containment, not equality, so a key with more text around the day still
            // matches, and any later matching keys are ignored.
            if (kotlin.text.StringsKt.contains(key, this.day, false)) {
                break;
            }
        }
        if (key != null) {
            List<CalendarLogs> list = this.viewModel.logsByDay.get(key);
            if (list != null) {
                arrayList.addAll(list);
            }
        }
        return arrayList;
    }

    public FindLogsForDay(CalendarViewModel calendarViewModel, String day, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.day = day;
    }
}
