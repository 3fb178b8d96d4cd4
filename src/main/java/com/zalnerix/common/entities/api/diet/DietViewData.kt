package com.zalnerix.common.entities.api.diet

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * The member's diet of a day as the diet screens take it: the menu, which of its diets applies
 * ([dietPosition] 0 the training day's, else the rest day's), and whether the member must first
 * accept the diet terms ([requestLOPD]) or generate a diet ([generateDiet]); [hasTo] and
 * [hasPermission] tell the home card whether one must be generated and the member may do it.
 */
data class DietViewData(
    val menuDiet: MenuDietDay? = null,
    val dietPosition: Int = 0,
    val requestLOPD: Boolean = false,
    val generateDiet: Boolean = false,
    val hasTo: Boolean = false,
    val hasPermission: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) = out.writeString(Gson().toJson(this))

    companion object CREATOR : Parcelable.Creator<DietViewData> {
        override fun createFromParcel(parcel: Parcel): DietViewData = Gson().fromJson(parcel.readString(), DietViewData::class.java)
        override fun newArray(size: Int): Array<DietViewData?> = arrayOfNulls(size)
    }
}
