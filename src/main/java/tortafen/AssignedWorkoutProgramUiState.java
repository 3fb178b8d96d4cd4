/*
 * Immutable snapshot of the assigned-program screen: the loaded program plus the loading,
 * finalize, error and validate-all flags. It has value equality, so state-flow updates can compare
 * snapshots. The mask constructor lets callers pass only some values and take defaults for the
 * rest.
 */
package tortafen;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram;

import hashing.HashCodes;

public final class AssignedWorkoutProgramUiState {
    /**
     * Null when no program has been loaded yet, or when bit 1 of the mask was set.
     */
    public final WorkoutProgram program;

    public final boolean loading;

    public final boolean finalizeProgram;

    public final boolean showError;

    public final boolean showValidateAllEvents;

    // Each set bit in mask replaces the matching argument with its default value
    public AssignedWorkoutProgramUiState(WorkoutProgram workoutProgram, boolean loading, boolean finalizeProgram, boolean showError, boolean showValidateAllEvents, int mask) {
        // Defaults are applied to the parameters before assignment, so each field is written only
        // once. Example: mask 29 (16+8+4+1) keeps only the loading argument and nulls the program.
        workoutProgram = (mask & 1) != 0 ? null : workoutProgram;
        loading = (mask & 2) != 0 ? false : loading;
        finalizeProgram = (mask & 4) != 0 ? false : finalizeProgram;
        showError = (mask & 8) != 0 ? false : showError;
        showValidateAllEvents = (mask & 16) != 0 ? false : showValidateAllEvents;
        this.program = workoutProgram;
        this.loading = loading;
        this.finalizeProgram = finalizeProgram;
        this.showError = showError;
        this.showValidateAllEvents = showValidateAllEvents;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AssignedWorkoutProgramUiState)) {
            return false;
        }
        AssignedWorkoutProgramUiState assignedWorkoutProgramUiState = (AssignedWorkoutProgramUiState) obj;
        // The program is compared with Objects.equals, so two snapshots with null programs are
        // equal; the four flags compare by value.
        return java.util.Objects.equals(this.program, assignedWorkoutProgramUiState.program) && this.loading == assignedWorkoutProgramUiState.loading && this.finalizeProgram == assignedWorkoutProgramUiState.finalizeProgram && this.showError == assignedWorkoutProgramUiState.showError && this.showValidateAllEvents == assignedWorkoutProgramUiState.showValidateAllEvents;
    }

    @Override
    public final int hashCode() {
        WorkoutProgram workoutProgram = this.program;
        // Folds program, loading, finalizeProgram and showError through HashCodes.combine in that
        // order, then adds the showValidateAllEvents hash; a null program contributes 0. Any field
        // added to equals must be added here too.
        return Boolean.hashCode(this.showValidateAllEvents) + HashCodes.combine(this.showError, HashCodes.combine(this.finalizeProgram, HashCodes.combine(this.loading, (workoutProgram == null ? 0 : workoutProgram.hashCode()) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The program is printed under the label currentData, not program.
        StringBuilder builder = new StringBuilder("AssignedWorkoutProgramUiState(currentData=");
        builder.append(this.program);
        builder.append(", loading=");
        builder.append(this.loading);
        builder.append(", finalizeProgram=");
        builder.append(this.finalizeProgram);
        builder.append(", showError=");
        builder.append(this.showError);
        builder.append(", showValidateAllEvents=");
        return builder.append(this.showValidateAllEvents).append(")").toString();
    }
}
