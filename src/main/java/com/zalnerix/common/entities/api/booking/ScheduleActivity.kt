/*
 * A class's activity, parcelled as id, name and group id in a fixed order that createFromParcel
 * reads back the same way; ScheduleDto writes it inline at the start of its own parcel.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleActivity(
    val id: Int,
    val name: String,
    val idGroupActivity: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(name)
        writeInt(idGroupActivity)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleActivity> {
        /**
         * name must read non-null, else this throws.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleActivity =
            ScheduleActivity(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<ScheduleActivity?> {
            return arrayOfNulls(size)
        }
    }
}
