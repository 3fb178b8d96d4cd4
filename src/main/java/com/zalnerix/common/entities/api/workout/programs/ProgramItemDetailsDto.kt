package com.zalnerix.common.entities.api.workout.programs

import android.os.Parcel
import android.os.Parcelable

class ProgramItemDetailsDto : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<ProgramItemDetailsDto> {
        override fun createFromParcel(parcel: Parcel): ProgramItemDetailsDto = ProgramItemDetailsDto()

        override fun newArray(size: Int): Array<ProgramItemDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
