package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable

/**
 * One series of an exercise, found by its [numberSerie]; volume, intensity and effort are edited
 * in place.
 */
data class WorkoutSeries(
    var idWorkoutExercise: String?,
    val numberSerie: Int,
    var volumenValue: Double,
    var volumenType: WorkoutVolumenType,
    var intensityValue: Double,
    var intensityType: WorkoutIntensityType,
    var effortValue: Double,
    var effortType: WorkoutEffortType,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(idWorkoutExercise)
        writeInt(numberSerie)
        writeDouble(volumenValue)
        writeString(volumenType.name)
        writeDouble(intensityValue)
        writeString(intensityType.name)
        writeDouble(effortValue)
        writeString(effortType.name)
    }

    companion object CREATOR : Parcelable.Creator<WorkoutSeries> {
        override fun createFromParcel(parcel: Parcel): WorkoutSeries =
            WorkoutSeries(
                parcel.readString(),
                parcel.readInt(),
                parcel.readDouble(),
                WorkoutVolumenType.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                WorkoutIntensityType.valueOf(parcel.readString()!!),
                parcel.readDouble(),
                WorkoutEffortType.valueOf(parcel.readString()!!),
            )

        override fun newArray(size: Int): Array<WorkoutSeries?> {
            return arrayOfNulls(size)
        }
    }
}
