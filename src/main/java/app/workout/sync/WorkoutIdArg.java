package app.workout.sync;

/**
 * Navigation argument carrying a workout id.
 */
public final class WorkoutIdArg implements WorkoutArg {
    public final String value;

    public WorkoutIdArg(String workoutId) {
        this.value = workoutId;
    }
}
