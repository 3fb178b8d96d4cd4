/*
 * Parcels a virtual class field by field; createFromParcel must read in exactly the order
 * writeToParcel writes, or values land in the wrong fields.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

/** A virtual class: a video or a live session (a Zoom meeting or a stream) at [url]. */
data class Video(
    val id: Int,
    val title: String,
    val description: String? = null,
    val image: String? = null,
    val url: String,
    val isFree: Boolean = true,
    val isValidated: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(image)
        writeString(url)
        // Booleans go as ints, 1 for true and 0 for false; the reader treats any nonzero int as
        // true.
        writeInt(if (isFree) 1 else 0)
        writeInt(if (isValidated) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<Video> {
        /**
         * title and url must be non-null, so a null read for either throws.
         */
        override fun createFromParcel(parcel: Parcel) = Video(
            parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString(), parcel.readString()!!,
            parcel.readInt() != 0, parcel.readInt() != 0,
        )

        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
    }
}
