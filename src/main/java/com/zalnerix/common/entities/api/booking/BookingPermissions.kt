/*
 * A Parcelable with no fields: writeToParcel writes nothing and createFromParcel reads nothing, so
 * a fresh instance stands in after a round trip through a Parcel.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

class BookingPermissions : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = Unit

    companion object CREATOR : Parcelable.Creator<BookingPermissions> {
        override fun createFromParcel(parcel: Parcel): BookingPermissions = BookingPermissions()

        override fun newArray(size: Int): Array<BookingPermissions?> {
            return arrayOfNulls(size)
        }
    }
}
