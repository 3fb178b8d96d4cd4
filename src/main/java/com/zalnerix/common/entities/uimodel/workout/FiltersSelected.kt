/*
 * Holds the chosen filters of the self-assigned list and carries them in a Parcel as a string list
 * of workout-type names, a typed list of TagItem and a string list of objectives. createFromParcel
 * reads the three back in that order.
 */
package com.zalnerix.common.entities.uimodel.workout

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.tags.TagItem

/** The filters of the self-assigned list: workout types, tags and routine objectives. */
data class FiltersSelected(
    val workoutType: List<WorkoutType> = emptyList(),
    val tagsSelected: List<TagItem> = emptyList(),
    val objectiveRoutineSelected: List<String> = emptyList(),
) : Parcelable {

    /**
     * True as soon as any of the three lists has an entry; false only when all are empty.
     */
    fun isNotEmpty() = workoutType.isNotEmpty() || tagsSelected.isNotEmpty() || objectiveRoutineSelected.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Workout types are written by constant name and rebuilt with WorkoutType.valueOf, so a
        // name that matches no constant makes reading throw.
        out.writeStringList(workoutType.map { it.name })
        out.writeTypedList(tagsSelected)
        out.writeStringList(objectiveRoutineSelected)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FiltersSelected> {
            override fun createFromParcel(parcel: Parcel) = FiltersSelected(
                parcel.createStringArrayList()!!.map { WorkoutType.valueOf(it) },
                parcel.createTypedArrayList(TagItem.CREATOR)!!,
                parcel.createStringArrayList()!!,
            )

            override fun newArray(size: Int) = arrayOfNulls<FiltersSelected>(size)
        }
    }
}
