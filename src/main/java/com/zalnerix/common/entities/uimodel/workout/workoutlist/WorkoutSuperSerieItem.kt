/*
 * Holds a superseries row of a workout list and carries it between Android components as a Parcel.
 * writeToParcel and createFromParcel are a pair: fields go out and come back in one fixed order,
 * with the row type as its enum name and the exercises as a typed list. toWorkoutBlockDetail
 * converts the row without its exercises.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * A superseries: exercises done one after another, [numberOfSeries] rounds with [restTime]
 * seconds of rest between rounds.
 */
data class WorkoutSuperSerieItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.SUPERSERIES,
    override var order: Int = -1,
    var numberOfSeries: Int = 0,
    var restTime: Int = 0,
    var exercises: ArrayList<WorkoutExerciseItem> = ArrayList(),
) : WorkoutItem, Parcelable {

    /** The superseries row itself; its exercises follow as rows of their own. */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail =
        WorkoutBlockDetail(null, name ?: "", id, type.idWorkoutItemType, order, numberOfSeries, restTime)

    override fun describeContents() = 0

    /**
     * Each write must sit at the same position as its read in createFromParcel, so a new field
     * goes in at the same place in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(id)
        // The enum's name is written, not its ordinal; valueOf turns it back and throws if the
        // name matches no constant.
        writeString(type.name)
        writeInt(order)
        writeInt(numberOfSeries)
        writeInt(restTime)
        writeTypedList(exercises)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutSuperSerieItem> {
        /**
         * An exercise list read back as null becomes an empty ArrayList, so exercises is never
         * null after unparcelling.
         */
        override fun createFromParcel(parcel: Parcel) = WorkoutSuperSerieItem(
            parcel.readString(),
            parcel.readString(),
            WorkoutItemType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.createTypedArrayList(WorkoutExerciseItem.CREATOR) ?: ArrayList(),
        )

        override fun newArray(size: Int): Array<WorkoutSuperSerieItem?> = arrayOfNulls(size)
    }
}
