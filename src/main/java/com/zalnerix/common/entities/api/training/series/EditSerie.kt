package com.zalnerix.common.entities.api.training.series

import java.io.Serializable

/**
 * One serie the member did of an exercise, as the series editors fill it and the training service
 * keeps it: when, how far (metres), how long and how long the rest (seconds), which serie, the
 * repetitions, the load and the weight (kg).
 */
data class EditSerie @JvmOverloads constructor(
    var datePerformed: String = "",
    var distance: Int = 0,
    var duration: Int = 0,
    var numberSerie: Int = 0,
    var rest: Long = 0L,
    var numberRepetition: String = "",
    var load: Double = 0.0,
    var weight: Double = 0.0,
) : Serializable
