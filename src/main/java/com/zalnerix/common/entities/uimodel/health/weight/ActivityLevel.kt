package com.zalnerix.common.entities.uimodel.health.weight

/**
 * The member's daily activity, stored by id (1 to 4); the factor multiplies the basal metabolism
 * to give the daily calories.
 */
enum class ActivityLevel(val id: Int, val activityFactor: Double) {
    SEDENTARY(1, 1.2),
    LIGHT(2, 1.375),
    MODERATE(3, 1.55),
    INTENSE(4, 1.725);

    companion object {
        /**
         * A null or unknown id counts as SEDENTARY.
         */
        fun getType(id: Int?): ActivityLevel {
            return entries.firstOrNull { it.id == id } ?: SEDENTARY
        }
    }
}
