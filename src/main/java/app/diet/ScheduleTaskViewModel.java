/*
 * Keeps a ScheduleTaskRepository and a state event; the constructor rejects a null repository
 * before storing it.
 */
package app.diet;

import androidx.lifecycle.ViewModel;

import app.common.SingleLiveEvent;
import continuation.ScheduleTaskRepository;
import app.runtime.KotlinHelpers;

public final class ScheduleTaskViewModel extends ViewModel {
    public final ScheduleTaskRepository scheduleTaskRepository;
    public final SingleLiveEvent state;

    static {
        // Reads a SingleLiveEvent static so that class is initialized first.
        int stability = SingleLiveEvent.COMPANION;
    }

    /**
     * The parameter and its null-check message both use the spelling getSheduleTaskRepository,
     * which is the name reported if it is null.
     */
    public ScheduleTaskViewModel(ScheduleTaskRepository getSheduleTaskRepository) {
        super();
        KotlinHelpers.checkNotNullParameter(getSheduleTaskRepository, "getSheduleTaskRepository");
        this.scheduleTaskRepository = getSheduleTaskRepository;
        this.state = new SingleLiveEvent();
    }
}
