/*
 * Models one exercise row of a workout list. As a WorkoutItem it can be turned into a
 * WorkoutBlockDetail, and as a Parcelable it can cross Android components. The parcel holds the
 * twenty-two constructor values in declaration order, with enums as their names and the series as
 * a typed list of WorkoutSeries, and createFromParcel reads them back by position. Several fields
 * are var, such as the superseries id, the member's observation and the state, so the item can
 * change after it is created.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

/**
 * An exercise of a workout, alone or inside a superseries ([idWorkoutSuperSerie]), with its
 * series. An [idMuscleGroup] of -1 means no muscle group; [typeWorkout] is its objective (the bank's
 * objective id, 5 to 8; 0 when unknown).
 */
data class WorkoutExerciseItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.EXERCISE,
    override var order: Int = -1,
    val idExercise: Int = 0,
    val title: String? = null,
    val description: String? = null,
    val image: String? = null,
    val imageThumbnail: String? = null,
    val videoEmbedded: String? = null,
    val idMuscleGroup: Int = -1,
    val muscleGroup: String? = null,
    val muscleGroupSet: String? = null,
    val observationStaff: String? = null,
    var observationMember: String? = null,
    val restTime: Int = 0,
    val idWorkoutPlatform: WorkoutPlatformType = WorkoutPlatformType.N0T_INTEGRATION,
    val typeWorkout: Int = 0,
    var idWorkoutSuperSerie: String? = null,
    var cancellationReasonExercise: CancellationReasonWorkout? = null,
    val series: ArrayList<WorkoutSeries> = ArrayList(),
    var state: StateExercise = StateExercise.PENDING,
) : WorkoutItem, Parcelable {

    /**
     * The block detail carries this exercise; a null name is sent as an empty string.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        // Passes this instance itself as the first argument, and for the type passes the numeric
        // idWorkoutItemType rather than the enum.
        return WorkoutBlockDetail(
            this,
            name ?: "",
            id,
            type.idWorkoutItemType,
            order
        )
    }

    /**
     * Enums are written by constant name, a missing one as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(name)
        writeString(id)
        // type, idWorkoutPlatform and state are non-null, so their names are always written and
        // the !! before valueOf on reading holds; a name that matches no constant would make
        // valueOf throw.
        writeString(type.name)
        writeInt(order)
        writeInt(idExercise)
        writeString(title)
        writeString(description)
        writeString(image)
        writeString(imageThumbnail)
        writeString(videoEmbedded)
        writeInt(idMuscleGroup)
        writeString(muscleGroup)
        writeString(muscleGroupSet)
        writeString(observationStaff)
        writeString(observationMember)
        writeInt(restTime)
        writeString(idWorkoutPlatform.name)
        writeInt(typeWorkout)
        writeString(idWorkoutSuperSerie)
        // The only nullable enum: null is written as a null string, and reading turns a null
        // string back into null before valueOf is reached.
        writeString(cancellationReasonExercise?.name)
        // Each WorkoutSeries is written through its own writeToParcel; on reading, a null from
        // createTypedArrayList falls back to an empty list.
        writeTypedList(series)
        writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutExerciseItem> {
        /**
         * Arguments are positional and must match writeToParcel line for line. For example,
         * swapping title and description here would silently swap their values, since both are
         * read as strings.
         */
        override fun createFromParcel(parcel: Parcel): WorkoutExerciseItem {
            return WorkoutExerciseItem(
                parcel.readString(),
                parcel.readString(),
                WorkoutItemType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                WorkoutPlatformType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()?.let { CancellationReasonWorkout.valueOf(it) },
                parcel.createTypedArrayList(WorkoutSeries.CREATOR) ?: ArrayList(),
                StateExercise.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<WorkoutExerciseItem?> {
            return arrayOfNulls(size)
        }
    }
}
