package tortafen;

import Ff.x_2;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramDays;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks;

import java.util.Collection;
import java.util.List;

/**
 * Coroutine body that returns true only when no item in any week or day of the program is PENDING.
 */
public final class NoPendingItemsInProgram extends Lf.i_2 implements Rf.e_2 {
    public final WorkoutProgram $workoutProgram;

    public NoPendingItemsInProgram(WorkoutProgram workoutProgram, Jf.e_2 continuation) {
        super(2, continuation);
        $workoutProgram = workoutProgram;
    }

    @Override
    public final Jf.e_2 create(Object obj, Jf.e_2 continuation) {
        return new NoPendingItemsInProgram($workoutProgram, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoPendingItemsInProgram) create(obj, (Jf.e_2) obj2)).invokeSuspend(x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Kf.a_2 coroutineSuspended = Kf.a_2.COROUTINE_SUSPENDED;
        // Must run first to rethrow a failure passed in as the resume value before any work
        // starts.
        zf.e_2.W0(obj);
        List<WorkoutProgramWeeks> items = $workoutProgram.getItems();
        boolean noPending = true;
        // An empty program has nothing pending, so the result stays true.
        if (!(items instanceof Collection) || !items.isEmpty()) {
            loop0:
            for (WorkoutProgramWeeks weeks : items) {
                List<WorkoutProgramDays> days = weeks.getDays();
                if (days instanceof Collection && days.isEmpty()) {
                    continue;
                }
                for (WorkoutProgramDays day : days) {
                    List<WorkoutItemInProgram> itemsInDay = day.getItemsInDay();
                    if (itemsInDay instanceof Collection && itemsInDay.isEmpty()) {
                        continue;
                    }
                    for (WorkoutItemInProgram item : itemsInDay) {
                        if (item.getTypeState() == ProgramItemState.PENDING) {
                            noPending = false;
                            // One PENDING item decides the answer, so the whole nested scan stops
                            // here.
                            break loop0;
                        }
                    }
                }
            }
        }
        return Boolean.valueOf(noPending);
    }
}
