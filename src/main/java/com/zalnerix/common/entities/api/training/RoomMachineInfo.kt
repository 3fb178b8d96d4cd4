/*
 * Holds the name of one machine of a room and reads and writes its own Parcel form, so Exercise
 * can nest a list of these inside its parcel; a null name reads back as null.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

data class RoomMachineInfo(
    val machineName: String?,
) : Parcelable, java.io.Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(machineName)
    }

    companion object CREATOR : Parcelable.Creator<RoomMachineInfo> {
        override fun createFromParcel(parcel: Parcel): RoomMachineInfo =
            RoomMachineInfo(parcel.readString())

        override fun newArray(size: Int): Array<RoomMachineInfo?> {
            return arrayOfNulls(size)
        }
    }
}
