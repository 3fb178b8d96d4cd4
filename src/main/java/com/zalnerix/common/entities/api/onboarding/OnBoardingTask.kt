/*
 * Carries an onboarding task through an Android Parcel. writeToParcel writes the seven fields in
 * declaration order, and CREATOR reads them back in that same order, so adding or moving a field
 * means changing both sides together.
 */
package com.zalnerix.common.entities.api.onboarding

import android.os.Parcel
import android.os.Parcelable

data class OnBoardingTask(
    val idTask: Int,
    val idMemberGroupTask: Int,
    val name: String? = null,
    val description: String? = null,
    val duration: Int,
    val state: Int,
    val color: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(idTask)
        writeInt(idMemberGroupTask)
        // Parcel.writeString accepts null, so a null name, description or color reads back as
        // null.
        writeString(name)
        writeString(description)
        writeInt(duration)
        writeInt(state)
        writeString(color)
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingTask> {
        override fun createFromParcel(parcel: Parcel): OnBoardingTask =
            OnBoardingTask(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<OnBoardingTask?> {
            return arrayOfNulls(size)
        }
    }
}
