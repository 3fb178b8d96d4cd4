/*
 * Carries a notification's title and body as a Parcelable. The two strings are written in order
 * and read back in that same order.
 */
package com.zalnerix.common.entities.uimodel.notifications

import android.os.Parcel
import android.os.Parcelable

data class ParseAlertNotification(
    val title: String,
    val body: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ParseAlertNotification> = Creator()
    }

    class Creator : Parcelable.Creator<ParseAlertNotification> {

        /**
         * Both reads use !!, so a null title or body in the parcel throws a NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): ParseAlertNotification {
            return ParseAlertNotification(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ParseAlertNotification?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(title)
        out.writeString(body)
    }

}
