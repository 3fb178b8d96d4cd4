/*
 * Holds a workout id and a repository and exposes two state flows, one for workout detail and one
 * for loading flags. Each flow is wrapped in a ReadonlyStateFlow over its mutable source. The
 * constructor only seeds default values and starts no loading.
 */
package app.workout4;

import data.exercisebank.WorkoutRepository;
import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;
import flow.StateFlowKt;
import runtime.Intrinsics;

public final class WorkoutDetailViewModel2 extends androidx.lifecycle.ViewModel {

    public final WorkoutRepository workoutRepository;
    public final String workoutId;

    /**
     * Written only inside this class; observers use workoutDetailFlow.
     */
    public final MutableStateFlow workoutDetailState;
    public final ReadonlyStateFlow workoutDetailFlow;

    public final MutableStateFlow loadingState;
    public final ReadonlyStateFlow loadingFlow;

    /**
     * Null after construction.
     */
    public String lastWorkoutId;
    public WorkoutDetailUiState workoutDetail;

    public WorkoutDetailViewModel2(String workoutId, WorkoutRepository workoutRepository) {
        Intrinsics.checkNotNullParameter(workoutId, "workoutId");
        Intrinsics.checkNotNullParameter(workoutRepository, "workoutRepository");

        this.workoutId = workoutId;
        this.workoutRepository = workoutRepository;

        this.workoutDetailState = StateFlowKt.MutableStateFlow(new WorkoutDetailUiState(0, false, 31));
        this.workoutDetailFlow = new ReadonlyStateFlow(workoutDetailState);

        this.loadingState = StateFlowKt.MutableStateFlow(new WorkoutDetailLoadingState(false, false, false, 7));
        this.loadingFlow = new ReadonlyStateFlow(loadingState);

        // A separate instance from the one seeded into workoutDetailState, built with the same
        // arguments.
        this.workoutDetail = new WorkoutDetailUiState(0, false, 31);

    }
}
