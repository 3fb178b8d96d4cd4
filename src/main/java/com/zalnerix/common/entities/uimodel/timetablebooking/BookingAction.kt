/*
 * Describes one booking or cancellation the member can start: the ids of the service, schedule,
 * task, staff assignment or action it refers to, plus the texts, times and duration the screen
 * shows. As a Parcelable it is flattened field by field in writeToParcel and rebuilt in the same
 * order in createFromParcel.
 */
package com.zalnerix.common.entities.uimodel.timetablebooking

import android.os.Parcel
import android.os.Parcelable

data class BookingAction(
    val idService: String? = null,
    val idScheduleService: String? = null,
    val idTask: Int? = null,
    val idStaffAssignTask: Int? = null,
    val idAction: Int? = null,
    val fullName: String?,
    val description: String? = null,
    val bookingAction: BookingActionType,
    val urlImage: String? = null,
    val room: String? = null,
    val duration: Int,
    val color: String? = null,
    val url: String? = null,
    val instructor: String? = null,
    val startDateString: String? = null,
    val action: Int,
) : Parcelable {
    /**
     * Another name for bookingAction; this getter reads the same field, so the two are always
     * equal.
     */
    val type: BookingActionType
        get() = bookingAction

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(idService)
        writeString(idScheduleService)
        // The nullable Ints use writeValue, which stores a type tag so a null survives (writeInt
        // cannot carry one); createFromParcel reads them with readValue and a cast to Int?.
        writeValue(idTask)
        writeValue(idStaffAssignTask)
        writeValue(idAction)
        writeString(fullName)
        writeString(description)
        // The enum travels as its constant name and is rebuilt with valueOf; since bookingAction
        // is non-null, the !! there holds.
        writeString(bookingAction.name)
        writeString(urlImage)
        writeString(room)
        writeInt(duration)
        writeString(color)
        writeString(url)
        writeString(instructor)
        writeString(startDateString)
        writeInt(action)
    }

    companion object CREATOR : Parcelable.Creator<BookingAction> {
        override fun createFromParcel(parcel: Parcel): BookingAction =
            BookingAction(
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readValue(Int::class.java.classLoader) as Int?,
                parcel.readString(),
                parcel.readString(),
                BookingActionType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<BookingAction?> {
            return arrayOfNulls(size)
        }
    }
}
