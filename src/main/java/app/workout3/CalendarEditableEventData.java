/*
 * Parcelable value object holding a program id, a training-program-detail id and an integer detail
 * type, with value-based equality over all three fields. writeToParcel writes the two strings and
 * then the int, so whatever reads it back through CREATOR must read in that same order. Both ids
 * are checked non-null on construction, and hashCode relies on that when it calls
 * idProgram.hashCode() directly.
 */
package app.workout3;

import android.os.Parcel;
import android.os.Parcelable;

import app.workout.ui3.ParcelCreator;

import util.BuilderUtil;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEditableEventData implements Parcelable {
    /**
     * Same creator class as EditableEventData, which passes 2 instead of 1.
     */
    public static final Parcelable.Creator<CalendarEditableEventData> CREATOR = new ParcelCreator(1);
    public final int detailType;
    public final String idProgram;
    public final String idTrainingProgramDetail;

    public CalendarEditableEventData(String idProgram, String idTrainingProgramDetail, int i) {
        Intrinsics.checkNotNullParameter(idProgram, "idProgram");
        Intrinsics.checkNotNullParameter(idTrainingProgramDetail, "idTrainingProgramDetail");
        this.idProgram = idProgram;
        this.idTrainingProgramDetail = idTrainingProgramDetail;
        this.detailType = i;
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
        if (!(obj instanceof CalendarEditableEventData)) {
            return false;
        }
        CalendarEditableEventData calendarEditableEventData = (CalendarEditableEventData) obj;
        String str = calendarEditableEventData.idProgram;
        // Intrinsics.areEqual is Kotlin's null-tolerant equals; the ids are compared first and the
        // int last.
        if (!Intrinsics.areEqual(this.idProgram, str)) {
            return false;
        }
        String str2 = calendarEditableEventData.idTrainingProgramDetail;
        if (!Intrinsics.areEqual(this.idTrainingProgramDetail, str2)) {
            return false;
        }
        return this.detailType == calendarEditableEventData.detailType;
    }

    @Override
    public final int hashCode() {
        // Begins the 31-multiplier fold with idProgram; the detail id is folded in through
        // addHashCode and the detail type is added last, covering the same fields equals compares.
        int i = this.idProgram.hashCode() * 31;
        return Integer.hashCode(this.detailType) + BuilderUtil.addHashCode(this.idTrainingProgramDetail, i, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CalendarEditableEventData(idProgram=").append(this.idProgram)
                .append(", idTrainingProgramDetail=").append(this.idTrainingProgramDetail).append(", detailType=");
        // The detail type and the closing ")" are handed to appendAndBuild to end the string.
        return BuilderUtil.appendAndBuild(sb, this.detailType, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument goes unused because only strings and an int are written.
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.idProgram);
        parcel.writeString(this.idTrainingProgramDetail);
        parcel.writeInt(this.detailType);
    }
}
