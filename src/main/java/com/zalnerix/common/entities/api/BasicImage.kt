/*
 * An image reference that can travel as a Parcelable; it is written as two nullable strings and
 * read back in the same order.
 */
package com.zalnerix.common.entities.api

import android.os.Parcel
import android.os.Parcelable

data class BasicImage(
    val id: String? = null,
    val url: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(id)
        writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<BasicImage> {
        /**
         * Reads id and then url, the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel): BasicImage =
            BasicImage(
                parcel.readString(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<BasicImage?> {
            return arrayOfNulls(size)
        }
    }
}
