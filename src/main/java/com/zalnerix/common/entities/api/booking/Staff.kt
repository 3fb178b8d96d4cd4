/*
 * Parcelable staff record with an int id, a required string id and four nullable text fields that
 * default to empty strings when built in code.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class Staff(
    val id: Int,
    val idStaff: String,
    val lastName: String? = "",
    val name: String? = "",
    val publicToken: String? = "",
    val urlPhoto: String? = ""
) : Parcelable{
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(idStaff)
        writeString(lastName)
        writeString(name)
        writeString(publicToken)
        writeString(urlPhoto)
    }


    companion object CREATOR : Parcelable.Creator<Staff> {
        /**
         * Only idStaff is forced non-null. The other four strings come back as written, null
         * included, since the empty-string defaults apply only when arguments are omitted.
         */
        override fun createFromParcel(parcel: Parcel): Staff =
            Staff(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Staff?> {
            return arrayOfNulls(size)
        }
    }
}
