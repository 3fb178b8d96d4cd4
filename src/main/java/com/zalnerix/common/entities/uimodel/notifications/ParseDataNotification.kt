/*
 * Parcels a notification's push id, type number and three optional strings. writeToParcel writes
 * the two ints first and then the strings. createFromParcel reads them in that exact order, so
 * reordering either side shifts every later value.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class ParseDataNotification(
    val idPush: Int,
    val type: Int,
    val identitySender: String? = null,
    val identityOrigin: String? = null,
    val media: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParseDataNotification> = Creator()
    }

    class Creator : Parcelable.Creator<ParseDataNotification> {

        /**
         * No string read uses !!, so a null written for a missing sender, origin or media comes
         * back as null.
         */
        override fun createFromParcel(parcel: Parcel): ParseDataNotification {
            return ParseDataNotification(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ParseDataNotification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeInt(idPush)
        out.writeInt(type)
        out.writeString(identitySender)
        out.writeString(identityOrigin)
        out.writeString(media)
    }

}
