/*
 * Parcelable creator shared by three types; kind chooses which type createFromParcel rebuilds and
 * which array newArray allocates. Parcel reads are positional, so each case must read fields in
 * the same order its type writes them. Changing a type's write order therefore needs a matching
 * change here.
 */
package app.workout.ui3;

import android.os.Parcel;
import android.os.Parcelable;

import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;

import app.workout3.CalendarEditableEventData;
import app.workout3.EditableEventData;
import kotlin.jvm.internal.Intrinsics;

public final class ParcelCreator implements Parcelable.Creator {
    // Selects the created type: 0 ProgramTemplate, 1 CalendarEditableEventData, any other EditableEventData.
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        switch (this.kind) {
            case 0:
                // Reads string, int, string, int, which is the order ProgramTemplate.writeToParcel
                // writes them; a nonzero int becomes true, so 1 gives true and 0 gives false.
                return new ProgramTemplate(parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0);
            case 1:
                return new CalendarEditableEventData(parcel.readString(), parcel.readString(), parcel.readInt());
            default:
                // The nested ProgramItemDetailsDto is resolved with EditableEventData's class
                // loader, and the trailing int becomes a boolean.
                return new EditableEventData(parcel.readString(), (ProgramItemDetailsDto) parcel.readParcelable(EditableEventData.class.getClassLoader()), parcel.readInt() != 0);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Uses the same kind as createFromParcel, so the array's type matches the objects it will
        // hold.
        switch (this.kind) {
            case 0:
                return new ProgramTemplate[size];
            case 1:
                return new CalendarEditableEventData[size];
            default:
                return new EditableEventData[size];
        }
    }
}
