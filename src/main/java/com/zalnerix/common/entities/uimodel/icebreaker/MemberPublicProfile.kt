/*
 * Carries a member's public profile (name, social handles, avatar and two flags) and serialises it
 * to an Android Parcel by hand. writeToParcel and CREATOR.createFromParcel must handle the fields
 * in the same order, because a Parcel holds values by position only. The avatar is preceded by an
 * int presence marker.
 */
package com.zalnerix.common.entities.uimodel.icebreaker

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.BasicImage
import java.util.UUID

/**
 * The id defaults to a fresh random UUID string, so two profiles built from the same values differ
 * in id and are not equal.
 */
data class MemberPublicProfile(
    val id: String = UUID.randomUUID().toString(),
    val publicName: String?,
    val instagram: String?,
    val tiktok: String?,
    val avatar: BasicImage?,
    val isPublicProfile: Boolean,
    val isUserLogin: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemberPublicProfile> =
            object : Parcelable.Creator<MemberPublicProfile> {
                override fun createFromParcel(parcel: Parcel): MemberPublicProfile {
                    // The id is read with !! because writeToParcel always writes the non-null id
                    // first.
                    return MemberPublicProfile(
                        id = parcel.readString()!!,
                        publicName = parcel.readString(),
                        instagram = parcel.readString(),
                        tiktok = parcel.readString(),
                        avatar = if (parcel.readInt() == 0) null else BasicImage.CREATOR.createFromParcel(parcel),
                        isPublicProfile = parcel.readInt() != 0,
                        isUserLogin = parcel.readInt() != 0,
                    )
                }

                override fun newArray(size: Int): Array<MemberPublicProfile?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(publicName)
        parcel.writeString(instagram)
        parcel.writeString(tiktok)
        // The 0/1 marker tells the reader whether BasicImage data follows; for a null avatar only
        // the 0 is written and CREATOR is never called.
        if (avatar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            avatar.writeToParcel(parcel, flags)
        }
        // Booleans are written as 1 or 0; the reader treats any non-zero value as true.
        parcel.writeInt(if (isPublicProfile) 1 else 0)
        parcel.writeInt(if (isUserLogin) 1 else 0)
    }
}
