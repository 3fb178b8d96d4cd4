/*
 * Carries a workout across Android parcels. writeToParcel writes each field in declaration order,
 * and CREATOR reads them back in that same order, so the two must change together. isFavorite
 * travels as an int, 1 for true, and any other value reads back as false. details goes as a typed
 * list of WorkoutBlockDetail rows.
 */
package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable

/**
 * A workout as the API sends and takes it: its rows in [details], in order.
 */
data class WorkoutDataDto(
    val idWorkout: String? = null,
    val name: String = "",
    val description: String? = null,
    val urlImage: String? = null,
    val urlThumbnailImage: String? = null,
    val isFavorite: Boolean = false,
    val details: ArrayList<WorkoutBlockDetail> = ArrayList(),
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(idWorkout)
        writeString(name)
        writeString(description)
        writeString(urlImage)
        writeString(urlThumbnailImage)
        writeInt(if (isFavorite) 1 else 0)
        writeTypedList(details)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutDataDto> {
        /**
         * name is read with !! because it is always written from a non-null String, and a parcel
         * holding no list gives an empty details.
         */
        override fun createFromParcel(parcel: Parcel) = WorkoutDataDto(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() == 1,
            parcel.createTypedArrayList(WorkoutBlockDetail.CREATOR) ?: ArrayList(),
        )

        override fun newArray(size: Int): Array<WorkoutDataDto?> = arrayOfNulls(size)
    }
}
