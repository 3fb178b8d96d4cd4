/*
 * Passes the workout filter's starting options between Android components as a Parcelable.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable

/** What the workout filter opens with: the routine objectives to offer and the filters already chosen. */
data class FilterConfigData(
    val objectiveRoutine: List<String> = emptyList(),
    val filterSelected: FiltersSelected = FiltersSelected(),
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(objectiveRoutine)
        // FiltersSelected appends its fields to the same parcel after the string list, so
        // createFromParcel must read the list first and then hand the parcel to
        // FiltersSelected.CREATOR.
        filterSelected.writeToParcel(out, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterConfigData> {
            override fun createFromParcel(parcel: Parcel) =
                FilterConfigData(parcel.createStringArrayList()!!, FiltersSelected.CREATOR.createFromParcel(parcel))

            override fun newArray(size: Int) = arrayOfNulls<FilterConfigData>(size)
        }
    }
}
