package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutIntensityType
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutVolumenType

/**
 * Handler que gestiona los eventos de selección de los distintos tipos de trabajo.
 *
 * WorkoutSelectionHandler es una implementación de [(Any) -> Unit] que se utiliza como
 * callback para procesar los cambios en los modos de entrenamiento seleccionados
 * (como tipo de volumen, intensidad, esfuerzo, etc.).
 */
internal class WorkoutSelectionHandler(
    private val kind: Int,
    private val onSelected: (Any, String) -> Unit,
    private val key: String,
) : (Any) -> Unit {
    /**
     * kind picks the type value is cast to: 0 volume, 1 intensity, 2 effort, 3 option, any other
     * number a program workout item.
     */
    override fun invoke(value: Any) {
        // A value that does not match the type for kind throws ClassCastException instead of
        // calling onSelected.
        when (kind) {
            0 -> onSelected(value as WorkoutVolumenType, key)
            1 -> onSelected(value as WorkoutIntensityType, key)
            2 -> onSelected(value as WorkoutEffortType, key)
            3 -> onSelected(value as WorkoutOptionType, key)
            else -> onSelected(value as WorkoutItemInProgram, key)
        }
    }
}
