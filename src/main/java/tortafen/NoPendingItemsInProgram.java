/*
 * Coroutine body that reports whether a workout program has no PENDING item anywhere. create binds
 * a fresh instance to the captured program and the given continuation, and invoke runs it with
 * Unit. invokeSuspend does the scan and returns the answer boxed as a Boolean without ever
 * suspending.
 */
package tortafen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemState;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramDays;
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgramWeeks;

import java.util.Collection;
import java.util.List;

public final class NoPendingItemsInProgram extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutProgram $workoutProgram;

    public NoPendingItemsInProgram(WorkoutProgram workoutProgram, Continuation continuation) {
        super(2, continuation);
        $workoutProgram = workoutProgram;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The captured program is carried into each new instance, so every run scans the same
        // program.
        return new NoPendingItemsInProgram($workoutProgram, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance through create, so each body runs with its own
        // continuation.
        return ((NoPendingItemsInProgram) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it instead of
        // scanning.
        ResultKt.throwOnFailure(obj);
        List<WorkoutProgramWeeks> items = $workoutProgram.getItems();
        boolean noPending = true;
        // Empty weeks and empty days are skipped, so a program with no weeks or no items yields
        // true.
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
                            // The labelled break leaves all three loops at the first pending item,
                            // so the scan stops early.
                            break loop0;
                        }
                    }
                }
            }
        }
        return Boolean.valueOf(noPending);
    }
}
