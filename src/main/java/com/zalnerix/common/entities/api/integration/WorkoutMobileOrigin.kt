package com.zalnerix.common.entities.api.integration

/** Where the member opened a workout from: assigned to them, created by them, or booked. */
enum class WorkoutMobileOrigin(val id: Int) {
    ASSIGNED(0), CREATED(1), FROM_BOOKING(2);

    companion object {
        /** An unknown or missing id is an assigned workout. */
        fun getType(id: Int?): WorkoutMobileOrigin = entries.firstOrNull { it.id == id } ?: ASSIGNED

        fun getType(id: String): WorkoutMobileOrigin = getType(id.toIntOrNull())
    }
}
