package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable

/**
 * The member's diet of a day, or whether one must be generated ([hasTo]) and the member may do it
 * ([hasPermission]).
 */
data class DietViewData(
    val hasTo: Boolean = false,
    val hasPermission: Boolean = false,
    val dietPosition: Int = 0,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (hasTo) 1 else 0)
        out.writeInt(if (hasPermission) 1 else 0)
        out.writeInt(dietPosition)
    }

    companion object CREATOR : Parcelable.Creator<DietViewData> {
        override fun createFromParcel(parcel: Parcel) = DietViewData(parcel.readInt() == 1, parcel.readInt() == 1, parcel.readInt())
        override fun newArray(size: Int): Array<DietViewData?> = arrayOfNulls(size)
    }
}
