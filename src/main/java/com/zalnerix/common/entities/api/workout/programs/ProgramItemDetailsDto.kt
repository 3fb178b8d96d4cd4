/*
 * Carries one program item from the server into the program screen's model and across parcels.
 * toWorkoutItemInProgram resolves the state id through ProgramItemState.getType and picks the
 * model subclass by detailType. The parcel methods write and read the seven fields in declaration
 * order, so a change to one needs the same change in the other.
 */
package com.zalnerix.common.entities.api.workout.programs

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram

/**
 * One item of a program as the server sends it: its detail id and name, its week, day and place
 * in the day, its type (1 workout, 2 sport, 3 activity, 4 virtual event) and its state's id.
 */
class ProgramItemDetailsDto(
    val idTrainingProgramDetail: String = "",
    val name: String = "",
    val week: Int = 0,
    val day: Int = 0,
    val orderInDay: Int = 0,
    val detailType: Int = 1,
    val state: Int = ProgramItemState.PENDING.id,
) : Parcelable {
    fun toWorkoutItemInProgram(): WorkoutItemInProgram {
        // The state is resolved once, before the subclass is chosen, so every branch gets the same
        // value; what happens with an unknown id is decided by getType.
        val typeState = ProgramItemState.getType(state)
        // Any detailType other than 2, 3 or 4 becomes a WorkoutInProgram, including the default 1
        // and unexpected values such as 0 or 5.
        return when (detailType) {
            2 -> WorkoutItemInProgram.SportInProgram(idTrainingProgramDetail, name, week, day, orderInDay, typeState)
            3 -> WorkoutItemInProgram.ActivityInProgram(idTrainingProgramDetail, name, week, day, orderInDay, typeState)
            4 -> WorkoutItemInProgram.VirtualEventInProgram(idTrainingProgramDetail, name, week, day, orderInDay, typeState)
            else -> WorkoutItemInProgram.WorkoutInProgram(idTrainingProgramDetail, name, week, day, orderInDay, typeState)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(idTrainingProgramDetail)
        out.writeString(name)
        out.writeInt(week)
        out.writeInt(day)
        out.writeInt(orderInDay)
        out.writeInt(detailType)
        out.writeInt(state)
    }

    companion object CREATOR : Parcelable.Creator<ProgramItemDetailsDto> {
        /**
         * Both strings are read with !! because writeToParcel writes them from non-null
         * properties, so a parcel it made never holds null there; the five ints follow in written
         * order.
         */
        override fun createFromParcel(parcel: Parcel): ProgramItemDetailsDto = ProgramItemDetailsDto(
            parcel.readString()!!, parcel.readString()!!, parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(),
        )

        override fun newArray(size: Int): Array<ProgramItemDetailsDto?> {
            return arrayOfNulls(size)
        }
    }
}
