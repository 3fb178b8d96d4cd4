/*
 * Carries the results of one weighing (weight, body-composition values and an optional date) so
 * Android can pass it between components as a Parcelable. writeToParcel writes the ten floats and
 * then the date, and CREATOR.createFromParcel reads them back by position in that same order.
 */
package com.zalnerix.common.entities.uimodel.health.weight

import android.os.Parcel
import android.os.Parcelable

data class WeightData(
    val weight: Float,
    val bodyFat: Float,
    val muscleMass: Float,
    val imc: Float,
    val boneMass: Float,
    val visceralFat: Float,
    val basalMetabolism: Float,
    val percentageWater: Float,
    val calories: Float,
    val adiposity: Float,
    val date: String?,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The order of these writes is the parcel format: adding, removing or swapping a line without
     * the same change in createFromParcel shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeFloat(weight)
        writeFloat(bodyFat)
        writeFloat(muscleMass)
        writeFloat(imc)
        writeFloat(boneMass)
        writeFloat(visceralFat)
        writeFloat(basalMetabolism)
        writeFloat(percentageWater)
        writeFloat(calories)
        writeFloat(adiposity)
        // date may be null; writeString records the null and readString returns it, matching the
        // nullable field.
        writeString(date)
    }

    companion object CREATOR : Parcelable.Creator<WeightData> {
        override fun createFromParcel(parcel: Parcel): WeightData =
            WeightData(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readString(),
            )

        override fun newArray(size: Int): Array<WeightData?> {
            return arrayOfNulls(size)
        }
    }
}
