package app.workout.ui2

import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutItem
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutSeries
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import app.workout4.ActionsInWorkout

/**
 * Callback que actualiza un estado con el valor recibido según su tipo.
 *
 * @param state El estado que se actualiza.
 * @param kind El tipo de valor que se espera.
 */
class ValueCallback(
    val state: MutableState<Any?>,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Each kind fixes the expected argument type. Passing a value of another type throws a
            // ClassCastException.
            0, 4, 5, 6 -> invoke(p1 as String)
            1, 2, 3 -> onPositioned(p1 as LayoutCoordinates)
            7, 8, 15, 16, 17 -> onIntChanged((p1 as Number).toInt())
            9, 10, 12 -> onItemChanged(p1 as WorkoutItem)
            11 -> {
                val value = p1 as WorkoutSeries
                // The submitted series is copied into a new form state marked true, keeping all of
                // its exercise, volume, intensity and effort fields.
                this.state.value = SeriesFormState(true, value.idWorkoutExercise, value.numberSerie, value.volumenValue, value.volumenType, value.intensityValue, value.intensityType, value.effortValue, value.effortType)
                Unit
            }
            // Kinds 13 and 14 store the boolean they receive. Every other unlisted kind stores
            // true, whatever value is passed.
            13, 14 -> onBooleanChanged(p1 as Boolean)
            else -> onBooleanChanged(p1 as Boolean)
        }
    }
    operator fun invoke(value: String) {
        state.value = value
        return Unit
    }

    fun onIntChanged(value: Int) {
        when (kind) {
            // Kinds 7 and 8 change the existing selection object in place rather than replacing
            // the state value.
            7 -> (state.value as SnapshotStateList<Int>).add(value)
            8 -> (state.value as SnapshotStateList<Int>).remove(value)
            else -> state.value = value
        }
    }

    fun onItemChanged(value: WorkoutItem) {
        val currentState = state.value as ActionsInWorkout
        val currentItems = currentState.items as List<WorkoutItem>
        // Quita los elementos con el mismo orden o añade el elemento si no existe.
        val updatedItems = if (currentItems.any { it.order == value.order }) {
            currentItems.filter { it.order != value.order }
        } else {
            // The list is copied before the item is added, so the previous state's list is never
            // modified.
            ArrayList(currentItems).apply { add(value) }
        }
        state.value = ActionsInWorkout(currentState.action, updatedItems)
    }

    fun onPositioned(layoutCoordinates: LayoutCoordinates) {
        // Actualiza el estado con el tamaño del elemento.
        state.value = layoutCoordinates.size.toSize()
        return Unit
    }

    fun onBooleanChanged(value: Boolean) {
        when (kind) {
            13, 14 -> state.value = value
            else -> state.value = true
        }
    }
}
