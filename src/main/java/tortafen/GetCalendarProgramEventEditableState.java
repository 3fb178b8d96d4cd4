/*
 * Immutable snapshot of the loading flag, the loaded program item and the error flag for a
 * calendar program event. It provides value equality, a hash and a readable toString, and the mask
 * constructor supplies defaults for omitted arguments.
 */
package tortafen;

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram;

public final class GetCalendarProgramEventEditableState {

    public final boolean loading;

    public final WorkoutItemInProgram data;

    public final boolean error;

    // Each set bit in mask replaces the matching argument with its default value
    public GetCalendarProgramEventEditableState(boolean loading, WorkoutItemInProgram workoutItemInProgram, boolean error, int mask) {
        // Example: mask 7 sets all three bits, giving loading false, data null and error false
        // regardless of the arguments passed.
        loading = (mask & 1) != 0 ? false : loading;
        workoutItemInProgram = (mask & 2) != 0 ? null : workoutItemInProgram;
        error = (mask & 4) != 0 ? false : error;
        this.loading = loading;
        this.data = workoutItemInProgram;
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetCalendarProgramEventEditableState)) {
            return false;
        }
        GetCalendarProgramEventEditableState getCalendarProgramEventEditableState = (GetCalendarProgramEventEditableState) obj;
        // Data is compared through Objects.equals, so two states with null data are equal.
        return this.loading == getCalendarProgramEventEditableState.loading && java.util.Objects.equals(this.data, getCalendarProgramEventEditableState.data) && this.error == getCalendarProgramEventEditableState.error;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.loading) * 31;
        WorkoutItemInProgram workoutItemInProgram = this.data;
        // Computes (hash(loading)*31 + hash(data))*31 + hash(error), using 0 for null data. For
        // the all-default state this is (1237*31 + 0)*31 + 1237 = 1189994, since
        // Boolean.hashCode(false) is 1237.
        return Boolean.hashCode(this.error) + ((result + (workoutItemInProgram == null ? 0 : workoutItemInProgram.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("GetCalendarProgramEventEditableState(loading=");
        builder.append(this.loading);
        builder.append(", data=");
        builder.append(this.data);
        builder.append(", error=");
        return builder.append(this.error).append(")").toString();
    }
}
