/*
 * Lets a selected member profile and a list of other member profiles be passed through an Android
 * Parcel. writeToParcel writes the selected profile, then the list size, then each profile in
 * order. Creator.createFromParcel reads them back in that same order, so the two methods must
 * always change together.
 */
package com.zalnerix.common.entities.uimodel.booking

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.icebreaker.MemberPublicProfile
import java.util.ArrayList

data class OtherAssistantsData(
    val memberSelected: MemberPublicProfile,
    val otherAssistants: List<MemberPublicProfile>
):Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OtherAssistantsData> = Creator()
    }

    class Creator : Parcelable.Creator<OtherAssistantsData> {
        override fun createFromParcel(parcel: Parcel): OtherAssistantsData {
            // Read first because writeToParcel writes the selected member before the count.
            val memberSelected = MemberPublicProfile.CREATOR.createFromParcel(parcel)
            // The size prefix says how many profiles follow; zero gives an empty list.
            val size = parcel.readInt()
            val list = ArrayList<MemberPublicProfile>(size)
            for (i in 0 until size) {
                list.add(MemberPublicProfile.CREATOR.createFromParcel(parcel))
            }
            return OtherAssistantsData(memberSelected, list)
        }

        override fun newArray(size: Int): Array<OtherAssistantsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * @param out Parcel object to write the Parcel object in it.
     * @param flags Additional flags for class Parcel object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        this.memberSelected.writeToParcel(out, flags)
        // Written before the items so the reader knows how many to read, e.g. 2 followed by two
        // profiles.
        out.writeInt(this.otherAssistants.size)
        for (listItem in this.otherAssistants) {
            listItem.writeToParcel(out, flags)
        }
    }
}
