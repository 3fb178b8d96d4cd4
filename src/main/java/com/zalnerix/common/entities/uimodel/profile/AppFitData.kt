/*
 * Mutable fitness summary whose six metrics all default to null, meaning not supplied.
 */
package com.zalnerix.common.entities.uimodel.profile

data class AppFitData(
    var activeTime: Int? = null,
    var caloriesConsumed: Int? = null,
    var distanceTraveled: String? = null,
    var heartRate: String? = null,
    var steps: Int? = null,
    var timeSleep: Int? = null
) {
    /**
     * True only when every metric is null; a zero still counts as present.
     */
    val isEmpty: Boolean
        get() = activeTime == null
                && caloriesConsumed == null
                && distanceTraveled == null
                && heartRate == null
                && steps == null
                && timeSleep == null
}
