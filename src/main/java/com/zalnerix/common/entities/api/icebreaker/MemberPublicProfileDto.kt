/*
 * Holds a member's public profile and makes it Parcelable by hand. writeToParcel writes the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so any change
 * must be made to both.
 */
package com.zalnerix.common.entities.api.icebreaker

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.BasicImage

data class MemberPublicProfileDto(
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: BasicImage?,
    val isPublic: Boolean,
    val isUserLogin: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicName)
        parcel.writeString(instagram)
        parcel.writeString(tiktok)
        // A leading 0/1 marker tells the reader whether an avatar follows
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The avatar's own fields follow the marker directly, so BasicImage must read back
            // exactly what it writes here.
            avatar.writeToParcel(parcel, flags)
        }
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // value as true.
        parcel.writeInt(if (isPublic) 1 else 0)
        parcel.writeInt(if (isUserLogin) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MemberPublicProfileDto> {
        override fun createFromParcel(parcel: Parcel): MemberPublicProfileDto {
            // Arguments run left to right in write order, so the avatar marker is read before
            // BasicImage reads its own fields.
            return MemberPublicProfileDto(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else BasicImage.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MemberPublicProfileDto?> {
            return arrayOfNulls(size)
        }
    }
}
