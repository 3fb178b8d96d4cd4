/*
 * Holds one redeem of a reward so it can be handed between Android components as a Parcelable:
 * when it happened, its two ids, points, name, photo and optional description. writeToParcel and
 * createFromParcel must list the seven fields in the same order, because the parcel stores them by
 * position only.
 */
package com.zalnerix.common.entities.uimodel.rewards.home

import android.os.Parcel
import android.os.Parcelable

data class RedeemViewData(
    val date: String,
    val idRedeem: Int,
    val idRewardRedeem: Int,
    val description: String?,
    val points: Int,
    val name: String,
    val photo: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(date)
        writeInt(idRedeem)
        writeInt(idRewardRedeem)
        writeString(description)
        writeInt(points)
        writeString(name)
        writeString(photo)
    }

    companion object CREATOR : Parcelable.Creator<RedeemViewData> {
        /**
         * date, name and photo are non-null properties, so they were written non-null and the !!
         * reads hold; description is the only field read back as possibly null.
         */
        override fun createFromParcel(parcel: Parcel): RedeemViewData =
            RedeemViewData(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<RedeemViewData?> {
            return arrayOfNulls(size)
        }
    }
}
