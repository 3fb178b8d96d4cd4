/*
 * Holds one training session's data and lets Android move it between components by flattening it
 * into a Parcel and rebuilding it. writeToParcel writes every property in constructor order, and
 * the nested Creator reads the values back in that same order. The three exercise lists and the
 * platform list are each written as a count followed by their items. CREATOR is the entry point
 * the framework uses to rebuild an instance.
 */
package com.zalnerix.common.entities.api.training

import android.os.Parcel
import android.os.Parcelable

data class Session (
    val averageHeartRate: Int,
    val calmDownPart: ArrayList<Exercise> = arrayListOf(),
    val dateCompleted: String,
    val dateStarted: String?,
    val idWorkoutHeader: Int,
    val lapInCircuit: Int,
    val lapInCircuitCalm: Int,
    val lapInCircuitWarmUp: Int,
    val linkWorkoutShare: String,
    val mainPart: ArrayList<Exercise> = arrayListOf(),
    val messageDescriptionWorkoutShare: String,
    val messageTittleWorkoutShare: String,
    val numberSession: Int,
    val numberSessionDay: Int,
    val numberSessionWeek: Int,
    val platforms: ArrayList<Int>,
    val rhythm: Int,
    val sessionCalories: Int,
    val sessionState: Int,
    val timeEndSession: String,
    val timeStartSession: String,
    val totalTimeSession: String,
    val totalTimeSessionMade: String,
    val totalTimeSessionSecondsMade: Int,
    val warmUpPart: ArrayList<Exercise> = arrayListOf(),
): Parcelable {

    /**
     * Parcel values carry no names, so this write order is the whole format: a property added or
     * moved here must be read at the same position in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(averageHeartRate)
        // An empty list writes just 0, and the reader then reads no items.
        out.writeInt(calmDownPart.size)
        // Each exercise writes its own fields inline, so reading relies on Exercise.CREATOR
        // consuming exactly what Exercise.writeToParcel produced.
        calmDownPart.forEach { it.writeToParcel(out, flags) }
        out.writeString(dateCompleted)
        // Only dateStarted is nullable; writeString records null, and readString returns it as
        // null.
        out.writeString(dateStarted)
        out.writeInt(idWorkoutHeader)
        out.writeInt(lapInCircuit)
        out.writeInt(lapInCircuitCalm)
        out.writeInt(lapInCircuitWarmUp)
        out.writeString(linkWorkoutShare)
        out.writeInt(mainPart.size)
        mainPart.forEach { it.writeToParcel(out, flags) }
        out.writeString(messageDescriptionWorkoutShare)
        out.writeString(messageTittleWorkoutShare)
        out.writeInt(numberSession)
        out.writeInt(numberSessionDay)
        out.writeInt(numberSessionWeek)
        // For platforms [3, 5] this writes 2, 3, 5; the reader takes 2 as the count and then reads
        // two ints.
        out.writeInt(platforms.size)
        platforms.forEach { out.writeInt(it) }
        out.writeInt(rhythm)
        out.writeInt(sessionCalories)
        out.writeInt(sessionState)
        out.writeString(timeEndSession)
        out.writeString(timeStartSession)
        out.writeString(totalTimeSession)
        out.writeString(totalTimeSessionMade)
        out.writeInt(totalTimeSessionSecondsMade)
        out.writeInt(warmUpPart.size)
        warmUpPart.forEach { it.writeToParcel(out, flags) }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Session> {
        /**
         * The non-null strings are read with !!, so a null or misaligned value makes this throw
         * NullPointerException instead of building a Session.
         */
        override fun createFromParcel(parcel: Parcel): Session {
            return Session(
                averageHeartRate = parcel.readInt(),
                calmDownPart = readExercises(parcel),
                dateCompleted = parcel.readString()!!,
                dateStarted = parcel.readString(),
                idWorkoutHeader = parcel.readInt(),
                lapInCircuit = parcel.readInt(),
                lapInCircuitCalm = parcel.readInt(),
                lapInCircuitWarmUp = parcel.readInt(),
                linkWorkoutShare = parcel.readString()!!,
                mainPart = readExercises(parcel),
                messageDescriptionWorkoutShare = parcel.readString()!!,
                messageTittleWorkoutShare = parcel.readString()!!,
                numberSession = parcel.readInt(),
                numberSessionDay = parcel.readInt(),
                numberSessionWeek = parcel.readInt(),
                platforms = parcel.readInt().let { size ->
                    ArrayList<Int>(size).also { list ->
                        repeat(size) { list.add(parcel.readInt()) }
                    }
                },
                rhythm = parcel.readInt(),
                sessionCalories = parcel.readInt(),
                sessionState = parcel.readInt(),
                timeEndSession = parcel.readString()!!,
                timeStartSession = parcel.readString()!!,
                totalTimeSession = parcel.readString()!!,
                totalTimeSessionMade = parcel.readString()!!,
                totalTimeSessionSecondsMade = parcel.readInt(),
                warmUpPart = readExercises(parcel)
            )
        }

        /**
         * Gives the framework an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)

        // Reads a size-prefixed list of exercises
        private fun readExercises(parcel: Parcel): ArrayList<Exercise> {
            // A negative count read from a misaligned parcel makes the ArrayList constructor throw
            // IllegalArgumentException.
            val size = parcel.readInt()
            return ArrayList<Exercise>(size).also { list ->
                repeat(size) { list.add(Exercise.CREATOR.createFromParcel(parcel)) }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Session> = Creator()
    }
}
