/*
 * Maps an integer id to a kind of virtual event.
 */
package com.zalnerix.common.entities.uimodel.workout.program

enum class VirtualEventType(val id: Int) {
    CATALOG(1), LIVE(2);

    companion object {
        /**
         * An unmatched id, such as 5, yields CATALOG.
         */
        fun getType(type: Int) = try {
            values().first { it.id == type }
        } catch (e: Exception) {
            CATALOG
        }
    }
}
