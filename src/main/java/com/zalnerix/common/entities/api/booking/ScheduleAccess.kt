/*
 * Parcelable holder for a set of access-time strings and a booking-release flag. writeToParcel and
 * createFromParcel share one field order, so adding or moving a field means editing both in step.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleAccess(
    val endTimeAccess: String,
    val isBookingRelease: Boolean,
    val startTimeAccessWithBooking: String,
    val startTimeAccessWithOutBooking: String,
    val startTimeBookingRelease: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(endTimeAccess)
        // The flag travels as an int, with true as 1 and false as 0. The reader treats any
        // non-zero value as true.
        writeInt(if (isBookingRelease) 1 else 0)
        writeString(startTimeAccessWithBooking)
        writeString(startTimeAccessWithOutBooking)
        writeString(startTimeBookingRelease)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleAccess> {
        override fun createFromParcel(parcel: Parcel): ScheduleAccess =
            ScheduleAccess(
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ScheduleAccess?> {
            return arrayOfNulls(size)
        }
    }
}
