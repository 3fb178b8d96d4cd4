/*
 * Bundles permissions, a schedule and the current date into one Parcelable by writing the two
 * nested objects straight into the same Parcel, followed by the date.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScheduleData(
    val permission: BookingPermissions,
    val scheduleDto: ScheduleDto,
    val currentDate: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        permission.writeToParcel(out, flags)
        scheduleDto.writeToParcel(out, flags)
        writeString(currentDate)
    }

    companion object CREATOR : Parcelable.Creator<ScheduleData> {
        /**
         * No separators sit between the parts, so each nested CREATOR must consume exactly what
         * its writeToParcel produced, or the date is read from the wrong position.
         */
        override fun createFromParcel(parcel: Parcel): ScheduleData =
            ScheduleData(
                BookingPermissions.CREATOR.createFromParcel(parcel),
                ScheduleDto.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ScheduleData?> {
            return arrayOfNulls(size)
        }
    }
}
