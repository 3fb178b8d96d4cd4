/*
 * Describes one bank exercise that can be parcelled between screens and turned into a workout
 * exercise. toWorkoutExerciseItem copies title into both name and title, image into both image and
 * thumbnail, and the objective id into typeWorkout. writeToParcel and createFromParcel share one
 * field order: id, title, description, image, idMuscleGroup, muscleGroup, idTypeObjetive. A new
 * field must go at the same place in both.
 */
package com.zalnerix.common.entities.api.workout.exercisesbank

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

/**
 * An exercise of the centre's exercise bank; [idTypeObjetive] is its objective (5 rehabilitation,
 * 6 mobility, 7 functionality, 8 strength).
 */
data class ExerciseBankItem(
    val id: Int = 0,
    val title: String = "",
    val description: String? = null,
    val image: String? = null,
    val idMuscleGroup: Int = -1,
    val muscleGroup: String? = null,
    val idTypeObjetive: Int = 0,
) : Parcelable {

    /** The exercise this bank entry adds to a workout, with no series yet. */
    fun toWorkoutExerciseItem() = WorkoutExerciseItem(
        name = title, idExercise = id, title = title, description = description, image = image,
        imageThumbnail = image, idMuscleGroup = idMuscleGroup, muscleGroup = muscleGroup, typeWorkout = idTypeObjetive,
    )

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(id)
        writeString(title)
        writeString(description)
        writeString(image)
        writeInt(idMuscleGroup)
        writeString(muscleGroup)
        writeInt(idTypeObjetive)
    }

    companion object CREATOR : Parcelable.Creator<ExerciseBankItem> {
        /**
         * title is read with !! since it was written from a non-null String, and the three
         * nullable strings come back null when written null.
         */
        override fun createFromParcel(parcel: Parcel) = ExerciseBankItem(
            parcel.readInt(), parcel.readString()!!, parcel.readString(), parcel.readString(),
            parcel.readInt(), parcel.readString(), parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ExerciseBankItem?> = arrayOfNulls(size)
    }
}
