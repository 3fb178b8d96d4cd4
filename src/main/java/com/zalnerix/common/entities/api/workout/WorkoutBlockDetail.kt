package com.zalnerix.common.entities.api.workout

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * One row of a workout as the API takes it; [exercise] is null for rows that are not an exercise,
 * such as a block title. A superseries row gives its rounds and rest; its exercises are the rows
 * that follow it.
 */
data class WorkoutBlockDetail(
    val exercise: WorkoutExerciseItem?,
    val name: String,
    val id: String?,
    val idWorkoutItemType: Int,
    val order: Int,
    val numberOfSeries: Int = 0,
    val restTime: Int = 0,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeParcelable(exercise, flags)
        writeString(name)
        writeString(id)
        writeInt(idWorkoutItemType)
        writeInt(order)
        writeInt(numberOfSeries)
        writeInt(restTime)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutBlockDetail> {
        @Suppress("DEPRECATION")
        override fun createFromParcel(parcel: Parcel): WorkoutBlockDetail =
            WorkoutBlockDetail(
                parcel.readParcelable(WorkoutExerciseItem::class.java.classLoader),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
            )

        override fun newArray(size: Int): Array<WorkoutBlockDetail?> {
            return arrayOfNulls(size)
        }
    }
}
