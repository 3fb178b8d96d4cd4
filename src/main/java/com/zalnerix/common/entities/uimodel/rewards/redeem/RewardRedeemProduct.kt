/*
 * Describes one reward that can be redeemed, carried between Android components as a Parcelable:
 * its id, name, points needed, units available, optional description and image. Writing and
 * reading follow the same field order, since the parcel keeps no names.
 */
package com.zalnerix.common.entities.uimodel.rewards.redeem

import android.os.Parcel
import android.os.Parcelable

data class RewardRedeemProduct(
    val idRedeem: Int,
    val name: String,
    val pointsRequired: Int,
    val amountOfUnits: Int,
    val description: String?,
    val image: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(idRedeem)
        writeString(name)
        writeInt(pointsRequired)
        writeInt(amountOfUnits)
        writeString(description)
        writeString(image)
    }

    companion object CREATOR : Parcelable.Creator<RewardRedeemProduct> {
        /**
         * Only description may be null; name and image were written from non-null properties, so
         * their !! reads hold.
         */
        override fun createFromParcel(parcel: Parcel): RewardRedeemProduct =
            RewardRedeemProduct(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<RewardRedeemProduct?> {
            return arrayOfNulls(size)
        }
    }
}
