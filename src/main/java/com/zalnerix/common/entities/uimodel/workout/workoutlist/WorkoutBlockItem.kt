/*
 * A block entry in the workout list that converts itself into a WorkoutBlockDetail and can be
 * written to and read back from an Android Parcel. writeToParcel writes name, id, type name, order
 * and title in that order, and CREATOR reads them back in the same order, so both must change
 * together. Builder sets id, name and order on one shared instance.
 */
package com.zalnerix.common.entities.uimodel.workout.workoutlist

import android.os.Parcel
import android.os.Parcelable
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail

data class WorkoutBlockItem(
    override var name: String? = null,
    override var id: String? = null,
    override val type: WorkoutItemType = WorkoutItemType.BLOCK,
    override var order: Int = -1,
    var title: String? = null
) : WorkoutItem, Parcelable {
    /**
     * A null name becomes an empty string, and title is not passed on.
     */
    override fun toWorkoutBlockDetail(): WorkoutBlockDetail {
        return WorkoutBlockDetail(
            null,
            name ?: "",
            id,
            type.idWorkoutItemType,
            order
        )
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(id)
        // The type is stored by its constant name, and createFromParcel turns it back with
        // valueOf.
        out.writeString(type.name)
        out.writeInt(order)
        out.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WorkoutBlockItem> {
        override fun createFromParcel(parcel: Parcel): WorkoutBlockItem {
            // The !! and valueOf throw if the stored type string is null or matches no constant.
            return WorkoutBlockItem(
                parcel.readString(),
                parcel.readString(),
                WorkoutItemType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<WorkoutBlockItem?> {
            return arrayOfNulls(size)
        }
    }

    class Builder {

        /**
         * Each builder holds one instance, and its title and type keep their defaults.
         */
        private val innerInstance = WorkoutBlockItem()

        fun id(id: String): Builder {
            innerInstance.id = id
            return this
        }

        fun name(name: String): Builder {
            innerInstance.name = name
            return this
        }

        fun order(order: Int): Builder {
            innerInstance.order = order
            return this
        }


        /**
         * @return The built object. However, you can modify the innerInstance again and
         * again. Object is mutable!
         */
        fun build(): WorkoutBlockItem {
            return innerInstance
        }
    }

}
