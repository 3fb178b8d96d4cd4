/*
 * Carries one scale-difficulty record between Android components by flattening it into a Parcel.
 * writeToParcel emits four ints and then three strings, and CREATOR must read them back in exactly
 * that order, because a Parcel stores no field names.
 */
package com.zalnerix.common.entities.api.booking

import android.os.Parcel
import android.os.Parcelable

data class ScaleDifficulty(
    val id: Int,
    val idLanguage: Int,
    val idScaleBorg: Int,
    val idScaleDificulty: Int,
    val name: String,
    val uriPicture: String,
    val uriPictureCDN: String,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeInt(idLanguage)
        writeInt(idScaleBorg)
        writeInt(idScaleDificulty)
        writeString(name)
        writeString(uriPicture)
        writeString(uriPictureCDN)
    }

    companion object CREATOR : Parcelable.Creator<ScaleDifficulty> {
        /**
         * Rebuilds the record by position. Each !! throws if a null string was written there, so
         * all three strings must be non-null when written.
         */
        override fun createFromParcel(parcel: Parcel): ScaleDifficulty =
            ScaleDifficulty(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )

        override fun newArray(size: Int): Array<ScaleDifficulty?> {
            return arrayOfNulls(size)
        }
    }
}
