/*
 * Parcelable value with four fields describing a workout template; equals, hashCode and toString
 * use all four. writeToParcel writes the fields in order, and ParcelCreator with kind 0 reads them
 * back in that same order, so the two must stay aligned. The second constructor lets callers reset
 * chosen fields to defaults through a bit mask.
 */
package app.workout.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ProgramTemplate implements Parcelable {
    public static final Parcelable.Creator<ProgramTemplate> CREATOR = new ParcelCreator(0);
    public final String workoutTemplateId;
    public final boolean workoutIsFavorite;
    public final String programTemplateId;
    public final boolean isMyWorkout;

    public ProgramTemplate(String workoutTemplateId, boolean workoutIsFavorite, String programTemplateId, boolean isMyWorkout) {
        // workoutTemplateId must not be null, because hashCode calls its hashCode without a check;
        // programTemplateId may be null.
        Intrinsics.checkNotNullParameter(workoutTemplateId, "workoutTemplateId");
        this.workoutTemplateId = workoutTemplateId;
        this.workoutIsFavorite = workoutIsFavorite;
        this.programTemplateId = programTemplateId;
        this.isMyWorkout = isMyWorkout;
    }

    // Bit 2 of defaultsMask resets workoutIsFavorite to false, bit 4 resets programTemplateId to null.
    public ProgramTemplate(String workoutTemplateId, boolean workoutIsFavorite, String programTemplateId, boolean isMyWorkout, int defaultsMask) {
        // For example, mask 6 sets both bits, so ("w", true, "p", true, 6) yields ("w", false,
        // null, true); the mask never changes workoutTemplateId or isMyWorkout.
        this(workoutTemplateId, (defaultsMask & 2) != 0 ? false : workoutIsFavorite, (defaultsMask & 4) != 0 ? null : programTemplateId, isMyWorkout);
    }

    @Override
    public final int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramTemplate)) {
            return false;
        }
        ProgramTemplate programTemplate = (ProgramTemplate) obj;
        if (!Intrinsics.areEqual(this.workoutTemplateId, programTemplate.workoutTemplateId)) {
            return false;
        }
        if (this.workoutIsFavorite != programTemplate.workoutIsFavorite) {
            return false;
        }
        // areEqual accepts nulls, which the nullable programTemplateId needs.
        if (!Intrinsics.areEqual(this.programTemplateId, programTemplate.programTemplateId)) {
            return false;
        }
        if (this.isMyWorkout == programTemplate.isMyWorkout) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes ((workoutTemplateId*31 + fav)*31 + programTemplateId)*31 + isMyWorkout.
        // Boolean.hashCode gives 1231 for true and 1237 for false, and a null programTemplateId
        // counts as 0.
        int hashBoolean = (Boolean.hashCode(this.workoutIsFavorite) + this.workoutTemplateId.hashCode() * 31) * 31;
        String programTemplateId = this.programTemplateId;
        return Boolean.hashCode(this.isMyWorkout) + ((hashBoolean + (programTemplateId == null ? 0 : programTemplateId.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is PreviewSelfAssignedWorkoutData, not the class name, so searches in
        // logs must use that label.
        return "PreviewSelfAssignedWorkoutData(workoutTemplateId=" + this.workoutTemplateId + ", workoutIsFavorite=" + this.workoutIsFavorite
                + ", programTemplateId=" + this.programTemplateId + ", isMyWorkout=" + this.isMyWorkout + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int isMyWorkoutFlag;
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The booleans are written as 1 or 0 ints, and programTemplateId is written even when it
        // is null, so the four slots keep fixed positions.
        parcel.writeString(this.workoutTemplateId);
        parcel.writeInt(this.workoutIsFavorite ? 1 : 0);
        parcel.writeString(this.programTemplateId);
        if (this.isMyWorkout) {
            isMyWorkoutFlag = 1;
        } else {
            isMyWorkoutFlag = 0;
        }
        parcel.writeInt(isMyWorkoutFlag);
    }

}
