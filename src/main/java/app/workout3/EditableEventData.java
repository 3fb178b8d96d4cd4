/*
 * Parcelable value object pairing a program id with its ProgramItemDetailsDto and an active flag,
 * compared by value on all three fields. It is parcelled as a string, a nested Parcelable and an
 * int, in that order, and CREATOR must read the same sequence back. Both references are checked
 * non-null on construction, which hashCode depends on when it calls their hashCode methods
 * directly.
 */
package app.workout3;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

import app.workout.ui3.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class EditableEventData implements Parcelable {
    /**
     * Same creator class as CalendarEditableEventData, built with 2 instead of 1.
     */
    public static final Parcelable.Creator<EditableEventData> CREATOR = new ParcelCreator(2);
    public final String idProgram;
    public final boolean isActive;
    public final ProgramItemDetailsDto programDetails;

    public EditableEventData(String idProgram, ProgramItemDetailsDto programDetails, boolean z) {
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(programDetails, "programDetails");
        this.idProgram = idProgram;
        this.programDetails = programDetails;
        this.isActive = z;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditableEventData)) {
            return false;
        }
        EditableEventData editableEventData = (EditableEventData) obj;
        String str = editableEventData.idProgram;
        if (!Intrinsics.areEqual(this.idProgram, str)) {
            return false;
        }
        ProgramItemDetailsDto programItemDetailsDto = editableEventData.programDetails;
        // Program details are compared with the DTO's own equals, so equality reaches only as deep
        // as that implementation.
        if (!Intrinsics.areEqual(this.programDetails, programItemDetailsDto)) {
            return false;
        }
        return this.isActive == editableEventData.isActive;
    }

    @Override
    public final int hashCode() {
        int i = this.idProgram.hashCode();
        int i2 = this.programDetails.hashCode();
        // With field hashes a, b and c, the result is (b + a * 31) * 31 + c, so the order
        // idProgram, programDetails, isActive matters.
        return Boolean.hashCode(this.isActive) + ((i2 + (i * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditableEventData(idProgram=");
        sb.append(this.idProgram);
        sb.append(", programDetails=");
        sb.append(this.programDetails);
        sb.append(", isActiveEvent=");
        return sb.append(this.isActive).append(")").toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.idProgram);
        // The incoming flags are passed through so the nested DTO is written with the same
        // parcelling flags.
        parcel.writeParcelable(this.programDetails, i);
        // The boolean travels as the int 1 for true and 0 for false.
        parcel.writeInt(this.isActive ? 1 : 0);
    }
}
