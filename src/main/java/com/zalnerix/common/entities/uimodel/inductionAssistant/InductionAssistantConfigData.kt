/*
 * Carries induction-assistant settings: whether to open the home activity, an optional booking
 * action and an optional list of onboarding tasks. It serialises them to a Parcel by hand. Each
 * nullable field is preceded by a 0/1 presence int, and the list is also preceded by its size.
 * createFromParcel must read the values in exactly the order writeToParcel writes them.
 */
package com.zalnerix.common.entities.uimodel.inductionAssistant

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.onboarding.OnBoardingTask
import com.zalnerix.common.entities.uimodel.timetablebooking.BookingAction

data class InductionAssistantConfigData(
    val openHomeActivity: Boolean = false,
    val bookingAction: BookingAction? = null,
    val onBookingActionList: ArrayList<OnBoardingTask>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InductionAssistantConfigData> =
            object : Parcelable.Creator<InductionAssistantConfigData> {
                override fun createFromParcel(parcel: Parcel): InductionAssistantConfigData {
                    return InductionAssistantConfigData(
                        openHomeActivity = parcel.readInt() != 0,
                        bookingAction = if (parcel.readInt() == 0) null else BookingAction.CREATOR.createFromParcel(
                            parcel
                        ),
                        onBookingActionList = if (parcel.readInt() == 0) null else {
                            arrayListOf<OnBoardingTask>().apply {
                                // The repeat count is the size written after the presence marker.
                                // For example, a two-task list is written as 1, 2 and then two
                                // task payloads, so this loop reads exactly two tasks.
                                repeat(parcel.readInt()) {
                                    add(OnBoardingTask.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    )
                }

                override fun newArray(size: Int): Array<InductionAssistantConfigData?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag goes first, so the reader's first readInt must be this value.
        parcel.writeInt(if (openHomeActivity) 1 else 0)
        if (bookingAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            bookingAction.writeToParcel(parcel, flags)
        }
        // A null list writes only 0, while an empty list writes 1 and then 0. This keeps null and
        // empty distinct after a round trip.
        if (this.onBookingActionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(onBookingActionList.size)
            for (it in this.onBookingActionList) {
                it.writeToParcel(parcel, flags)
            }
        }
    }
}
