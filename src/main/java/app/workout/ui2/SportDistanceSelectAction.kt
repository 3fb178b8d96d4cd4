/*
 * Click action for choosing a sport distance: it shows value in textState, sets resetState to
 * false, then reports the SportDistanceType at position index.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.program.SportDistanceType

/** Click action for SportDistanceType selection. */
class SportDistanceSelectAction(
    val value: String,
    val onSelected: (SportDistanceType) -> Unit,
    val index: Int,
    val textState: MutableState<String>,
    val resetState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        textState.value = value
        resetState.value = false
        // index must lie within SportDistanceType.values(), otherwise the lookup throws
        // ArrayIndexOutOfBoundsException after both states were already changed.
        val sportDistanceType = SportDistanceType.values()[index]
        onSelected(sportDistanceType)
    }
}
