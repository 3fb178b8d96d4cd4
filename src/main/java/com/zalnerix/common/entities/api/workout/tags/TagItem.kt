package com.zalnerix.common.entities.api.workout.tags

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcelable pair of id and tag text, written and read back as two strings in that order.
 */
data class TagItem(
    val id: String,
    val tag: String
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TagItem> = Creator()
    }

    class Creator : Parcelable.Creator<TagItem> {
        /**
         * @param parcel to parse Parcelable object provided by using writeToParcel.
         * @return The new instance of Parcelable type with initialize parameters.
         */
        override fun createFromParcel(parcel: Parcel): TagItem =
            com.zalnerix.common.entities.api.workout.tags.TagItem(parcel.readString()!!, parcel.readString()!!)

        /**
         * @param size length of the array to create.
         * @return an array of the given length filled with nulls.
         */
        override fun newArray(size: Int): Array<TagItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Order must stay id then tag, or createFromParcel swaps the fields.
        out.writeString(this.id)
        out.writeString(this.tag)
    }

}
