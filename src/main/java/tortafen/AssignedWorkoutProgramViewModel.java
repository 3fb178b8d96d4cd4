/*
 * Drives the screen for one assigned program and exposes AssignedWorkoutProgramUiState through a
 * MutableStateFlow. reloadProgram marks the state as loading and starts LoadProgramTask in the
 * view-model scope; clearErrors resets every flag but keeps the program. canValidateEvent reads
 * the cached program field and the center permission to decide whether an event may be validated
 * in program order.
 */
package tortafen;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramDays;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import data.exercisebank.ProgramDataSource;

import app.session2.SettingsRepository;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class AssignedWorkoutProgramViewModel extends BaseWorkoutProgramViewModel {

    /**
     * Cached program that reloadProgram and clearErrors copy into each new state and
     * canValidateEvent inspects. While it is null, canValidateEvent refuses every event unless the
     * center permission allows random validation.
     */
    public WorkoutProgram program;

    public final String idProgram;

    public final ProgramDataSource tortaFenRepository;

    public final MutableStateFlow<AssignedWorkoutProgramUiState> uiState;

    public AssignedWorkoutProgramViewModel(String idProgram, SettingsRepository settingsRepository, ProgramDataSource tortaFenRepository) {
        super(settingsRepository);
        this.idProgram = idProgram;
        this.tortaFenRepository = tortaFenRepository;
        // Mask 29 defaults everything except loading, so the first state is loading with no
        // program.
        this.uiState = StateFlowKt.MutableStateFlow(new AssignedWorkoutProgramUiState(null, true, false, false, false, 29));
    }

    /**
     * Returns true as soon as one item of the day is PENDING; an empty day counts as having
     * nothing pending.
     */
    public static boolean hasPendingItems(WorkoutProgramDays workoutProgramDays) {
        List<WorkoutItemInProgram> itemsInDay = workoutProgramDays.getItemsInDay();
        if (itemsInDay instanceof Collection && itemsInDay.isEmpty()) {
            return false;
        }
        Iterator<WorkoutItemInProgram> it = itemsInDay.iterator();
        while (it.hasNext()) {
            if (it.next().getTypeState() == ProgramItemState.PENDING) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void reloadProgram() {
        // Mask 28 keeps the program and loading, so the old program stays shown during the reload
        // while the finalize, error and validate-all flags are cleared.
        this.uiState.setValue(new AssignedWorkoutProgramUiState(this.program, true, false, false, false, 28));
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadProgramTask(this, false, null));
    }

    @Override
    public final void clearErrors() {
        // Mask 30 also forces loading to false, leaving only the cached program.
        this.uiState.setValue(new AssignedWorkoutProgramUiState(this.program, false, false, false, false, 30));
    }

    // An event may only be validated once nothing before it in the program is still pending
    @Override
    public final boolean canValidateEvent(WorkoutItemInProgram event) {
        // Centers with this permission skip all ordering checks.
        if (this.settingsRepository.getCenter().getCenterPermission().getCanValidatedEventsInProgramRandomly()) {
            return true;
        }
        WorkoutProgram workoutProgram = this.program;
        if (workoutProgram == null) {
            return false;
        }
        List<WorkoutProgramWeeks> items = workoutProgram.getItems();
        // First, any pending item in a week numbered before the event's week blocks it.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            for (WorkoutProgramWeeks weeks : items) {
                if (weeks.getWeek() < event.getWeek()) {
                    List<WorkoutProgramDays> days = weeks.getDays();
                    if (days instanceof Collection && days.isEmpty()) {
                        continue;
                    }
                    for (WorkoutProgramDays day : days) {
                        if (hasPendingItems(day)) {
                            return false;
                        }
                    }
                }
            }
        }
        WorkoutProgramWeeks eventWeek = null;
        // Only the first week with a matching number is used; if none matches, the event is
        // rejected.
        for (WorkoutProgramWeeks weeks : workoutProgram.getItems()) {
            if (weeks.getWeek() == event.getWeek()) {
                eventWeek = weeks;
                break;
            }
        }
        if (eventWeek == null) {
            return false;
        }
        List<WorkoutProgramDays> days = eventWeek.getDays();
        if (!(days instanceof Collection) || !days.isEmpty()) {
            for (WorkoutProgramDays day : days) {
                // Example: an event at week 2, day 3, order 4 is blocked by anything pending in
                // week 1, in days 1 or 2 of week 2, or at orders 1 to 3 of day 3.
                if (day.getDay() < event.getDay() && hasPendingItems(day)) {
                    return false;
                }
            }
        }
        WorkoutProgramDays eventDay = null;
        for (WorkoutProgramDays day : eventWeek.getDays()) {
            if (day.getDay() == event.getDay()) {
                eventDay = day;
                break;
            }
        }
        // An event whose day is absent from its week is rejected.
        if (eventDay == null) {
            return false;
        }
        List<WorkoutItemInProgram> itemsInDay = eventDay.getItemsInDay();
        if (!(itemsInDay instanceof Collection) || !itemsInDay.isEmpty()) {
            for (WorkoutItemInProgram item : itemsInDay) {
                // Items at the event's own order or later do not block, so the event itself may
                // still be pending.
                if (item.getOrderInDay() < event.getOrderInDay() && item.getTypeState() == ProgramItemState.PENDING) {
                    return false;
                }
            }
        }
        return true;
    }
}
