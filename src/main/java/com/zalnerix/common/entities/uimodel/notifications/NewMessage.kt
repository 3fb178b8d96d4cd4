/*
 * Carries a new-message notification's sender name, last message text, two identity strings and
 * optional media through Android Parcels. writeToParcel writes the five strings in field order,
 * and Creator.createFromParcel reads them back in that same order, so both sides must change
 * together.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class NewMessage(
    val name: String,
    val lastMessage: String,
    val identitySender: String,
    val identityOrigin: String,
    val media: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewMessage> = Creator()
    }

    class Creator : Parcelable.Creator<NewMessage> {

        override fun createFromParcel(parcel: Parcel): NewMessage {
            // The first four reads use !!, so a null in any of them throws a NullPointerException.
            // Only media may come back null.
            return NewMessage(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NewMessage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(name)
        out.writeString(lastMessage)
        out.writeString(identitySender)
        out.writeString(identityOrigin)
        out.writeString(media)
    }

}
