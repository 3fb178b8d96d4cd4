package app.workout.ui2

import kotlin.jvm.internal.Lambda
import compose.runtime.MutableState
import states.StateReaders

/**
 * Esta clase encapsula la lógica de submit del botón.
 *
 * @param callback El callback que se ejecutará con los datos del formulario.
 * @param description El estado que contiene la descripción.
 * @param selectedExercise El estado que contiene el ejercicio seleccionado.
 * @param seriesValues El estado que contiene los valores de la serie.
 * @param kind El tipo de datos que se envían.
 */
class SubmitAction(
    val callback: (Any?) -> Unit,
    val description: MutableState<Any?>,
    val selectedExercise: MutableState<Any?>,
    val seriesValues: MutableState<Any?>,
    val kind: Int
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke(): Unit = when (kind) {
        0 -> {
            val v1rm = com.bumptech.glide.c_2.k(this.description)
            val effort = com.bumptech.glide.c_2.j(this.selectedExercise)
            // The text must hold a valid integer. An empty or non-numeric value throws a
            // NumberFormatException.
            val percentage = (this.seriesValues.value as String).toInt()
            val result = CalculationInput(v1rm, effort, percentage)
            this.callback(result)
            Unit
        }

        else -> {
            // A null description becomes an empty name rather than causing a failure.
            var exercise = this.description.value as String? ?: ""
            // The exercise id is parsed from text and throws if the text is not an integer.
            var percentage = (this.selectedExercise.value as String).toInt()
            // The repeat count is read from the series state with the shared integer reader.
            val repeatCount = StateReaders.readInt(seriesValues)

            this.callback(SeriesDraft().apply {
                actionName = exercise
                idExercise = percentage
                repeats = repeatCount
            })
        }
    }


}
