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
    /**
     * The series as its form hands it on (SeriesData, read by SeriesUpdate): each value as the member typed it,
     * read as a number (a blank one as 0), and its type, the first one where none was sent.
     */
    constructor(
        idWorkoutExercise: String?, numberSerie: Int,
        volumenValue: String?, volumenType: WorkoutVolumenType?,
        intensityValue: String?, intensityType: WorkoutIntensityType?,
        effortValue: String?, effortType: WorkoutEffortType?,
    ) : this(
        idWorkoutExercise, numberSerie,
        number(volumenValue), volumenType ?: WorkoutVolumenType.getType(0),
        number(intensityValue), intensityType ?: WorkoutIntensityType.getType(0),
        number(effortValue), effortType ?: WorkoutEffortType.getType(0),
    )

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

        /** A value as typed, with a decimal comma or point. */
        private fun number(text: String?) = text?.trim()?.replace(',', '.')?.toDoubleOrNull() ?: 0.0
    }
}
