/*
 * Describes one exercise of a workout session so it can pass between Android components as a
 * Parcel or be Java-serialized. A Parcel carries no field names, so writeToParcel writes every
 * field in declaration order and createFromParcel reads them back in exactly that order. Any field
 * that is added, removed or reordered must change both methods together. The two Booleans travel
 * as the ints 1 and 0 and read back as true for any nonzero value.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

/**
 * isCompleted, dateValidation and dateCancelation are var, so an instance can be changed in place
 * after it is built; every other field is fixed at construction.
 */
data class Exercise(
    val idExerciseDetail: Long,
    val idWorkoutHeader: Int,
    val idTypeWorkout: Int,
    val idCircuit: Int,
    val isCircuit: Boolean,
    var isCompleted: Boolean,
    var dateValidation: String? = null,
    var dateCancelation: String? = null,
    val exercise: String? = null,
    val exerciseDescription: String? = null,
    val observations: String? = null,
    val execution: String? = null,
    val idGroupMuscle: Int,
    val groupMuscle: String? = null,
    val groupMuscleSet: String? = null,
    val urlExercise: String? = null,
    val urlExerciseImageAlternative: String? = null,
    val urlExerciseVideo: String? = null,
    val urlExerciseVideoAlternative: String? = null,
    val platform: Int,
    val roomMachineInfo: List<RoomMachineInfo> = emptyList(),
    val idPartWorkout: Int = 0,
    val numberWeek: Int = 0,
    val numberDay: Int = 0,
    val numberSerie: Int = 0,
    val numberRepetition: String? = null,
    val timeDuration: Int = 0,
    val distance: Int = 0,
    /** The exercise of the catalogue that this detail of a session asks for. */
    val idExercise: Int = 0,
    /** When a logged exercise was done, its load and weight (kg) and its rest (seconds), as the calendar's log details show them. */
    val dateCompleted: String? = null,
    val weight: Double = 0.0,
    val weightKg: Double = 0.0,
    val timeRestSeconds: Long = 0L,
) : Parcelable, java.io.Serializable {
    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(idExerciseDetail)
        writeInt(idWorkoutHeader)
        writeInt(idTypeWorkout)
        writeInt(idCircuit)
        writeInt(if (isCircuit) 1 else 0)
        writeInt(if (isCompleted) 1 else 0)
        writeString(dateValidation)
        writeString(dateCancelation)
        writeString(exercise)
        writeString(exerciseDescription)
        writeString(observations)
        writeString(execution)
        writeInt(idGroupMuscle)
        writeString(groupMuscle)
        writeString(groupMuscleSet)
        writeString(urlExercise)
        writeString(urlExerciseImageAlternative)
        writeString(urlExerciseVideo)
        writeString(urlExerciseVideoAlternative)
        writeInt(platform)
        // The count goes first so the reader knows how many items to rebuild. With two machines
        // the stream holds 2 and then the two names; an empty list writes only 0.
        writeInt(roomMachineInfo.size)
        // Each RoomMachineInfo writes itself into the same parcel, right after the count.
        roomMachineInfo.forEach { it.writeToParcel(out, flags) }
        writeInt(idPartWorkout)
        writeInt(numberWeek)
        writeInt(numberDay)
        writeInt(numberSerie)
        writeString(numberRepetition)
        writeInt(timeDuration)
        writeInt(distance)
        writeInt(idExercise)
        writeString(dateCompleted)
        writeDouble(weight)
        writeDouble(weightKg)
        writeLong(timeRestSeconds)
    }

    companion object CREATOR : Parcelable.Creator<Exercise> {
        /**
         * Each read takes the next value from the parcel, so the named arguments do not set the
         * order; swapping two reads of the same type would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): Exercise =
            Exercise(
                idExerciseDetail = parcel.readLong(),
                idWorkoutHeader = parcel.readInt(),
                idTypeWorkout = parcel.readInt(),
                idCircuit = parcel.readInt(),
                isCircuit = parcel.readInt() != 0,
                isCompleted = parcel.readInt() != 0,
                dateValidation = parcel.readString(),
                dateCancelation = parcel.readString(),
                exercise = parcel.readString(),
                exerciseDescription = parcel.readString(),
                observations = parcel.readString(),
                execution = parcel.readString(),
                idGroupMuscle = parcel.readInt(),
                groupMuscle = parcel.readString(),
                groupMuscleSet = parcel.readString(),
                urlExercise = parcel.readString(),
                urlExerciseImageAlternative = parcel.readString(),
                urlExerciseVideo = parcel.readString(),
                urlExerciseVideoAlternative = parcel.readString(),
                platform = parcel.readInt(),
                roomMachineInfo = List(parcel.readInt()) { RoomMachineInfo.CREATOR.createFromParcel(parcel) },
                idPartWorkout = parcel.readInt(),
                numberWeek = parcel.readInt(),
                numberDay = parcel.readInt(),
                numberSerie = parcel.readInt(),
                numberRepetition = parcel.readString(),
                timeDuration = parcel.readInt(),
                distance = parcel.readInt(),
                idExercise = parcel.readInt(),
                dateCompleted = parcel.readString(),
                weight = parcel.readDouble(),
                weightKg = parcel.readDouble(),
                timeRestSeconds = parcel.readLong(),
            )

        /**
         * Gives an array of nulls of the requested size, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<Exercise?> {
            return arrayOfNulls(size)
        }
    }
}
