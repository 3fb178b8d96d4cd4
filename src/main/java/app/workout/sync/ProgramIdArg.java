/*
 * Holds a program id as a WorkoutArg, stored exactly as passed.
 */
package app.workout.sync;

public final class ProgramIdArg implements WorkoutArg {

    public final String value;

    public ProgramIdArg(String programId) {
        this.value = programId;
    }
}
