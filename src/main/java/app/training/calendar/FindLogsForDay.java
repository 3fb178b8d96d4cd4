package app.training.calendar;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.training.ui.CalendarLogs;

/**
 * Coroutine body that copies the logs stored under the first key of logsByDay matching day.
 */
public final class FindLogsForDay extends Lf.i_2 implements Rf.e_2 {

    public final CalendarViewModel viewModel;
    public final String day;

    @Override
    public final Jf.e_2 create(Object value, Jf.e_2 completion) {
        return new FindLogsForDay(this.viewModel, this.day, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindLogsForDay) create((dg.E_2) obj, (Jf.e_2) obj2)).invokeSuspend(Ff.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSingletons = Kf.a_2.COROUTINE_SUSPENDED;
        zf.e_2.W0(obj);
        ArrayList arrayList = new ArrayList();
        // logsByDay is a LinkedHashMap, so keys are tried in insertion order and the first match
        // wins.
        Iterator<String> it = this.viewModel.logsByDay.keySet().iterator();
        String key;
        while (true) {
            if (!it.hasNext()) {
                key = null;
                break;
            }
            key = it.next();
            if (ag.j_2.q1(key, this.day, false)) {
                break;
            }
        }
        if (key != null) {
            List<CalendarLogs> list = this.viewModel.logsByDay.get(key);
            if (list != null) {
                arrayList.addAll(list);
            }
        }
        // A new list is returned, empty when no key matches or its value is null.
        return arrayList;
    }

    public FindLogsForDay(CalendarViewModel calendarViewModel, String day, Jf.e_2 continuation) {
        super(2, continuation);
        this.viewModel = calendarViewModel;
        this.day = day;
    }
}
