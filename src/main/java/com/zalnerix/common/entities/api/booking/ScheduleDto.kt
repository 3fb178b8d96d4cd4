/*
 * A class of the timetable as a Parcelable: the activity is written inline, the optional staff
 * behind a 1/0 presence flag, then the scalar fields, and createFromParcel mirrors that order
 * exactly.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleDto(
    val activity: ScheduleActivity,
    var isFavorite: Boolean = false,
    val staff: Staff? = null,
    val id: Int = 0,
    val timeStart: String = "",
    val timeEnd: String = "",
    /** What the member may do in the class: book it (1), cancel the booking (3), join the full class's waiting list (12) or leave it (14). */
    val state: Int = 0,
    /** The class's description, when it has one. */
    val description: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // No length or marker comes before the activity, so ScheduleActivity's write and read
        // orders must stay in step with this class.
        activity.writeToParcel(out, flags)
        out.writeInt(if (isFavorite) 1 else 0)
        // The flag tells the reader whether a Staff block follows; without it, a null staff would
        // shift every later read.
        out.writeInt(if (staff != null) 1 else 0)
        staff?.writeToParcel(out, flags)
        out.writeInt(id)
        out.writeString(timeStart)
        out.writeString(timeEnd)
        out.writeInt(state)
        out.writeString(description)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleDto> {
        /**
         * timeStart and timeEnd must read non-null, while description may be null.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleDto =
            ScheduleDto(
                ScheduleActivity.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) Staff.CREATOR.createFromParcel(parcel) else null,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<ScheduleDto?> {
            return arrayOfNulls(size)
        }
    }
}
