/*
 * When an effort option is picked, this stores its name as the selection, closes the menu, and
 * reports the matching effort type to onSelected.
 */
package app.workout.ui2

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutEffortType
import kotlin.jvm.internal.Lambda

class EffortTypeSelectAction(
    private val effortName: String,
    private val onSelected: (WorkoutEffortType?) -> Unit,
    private val options: List<String>,
    private val selectedNameState: MutableState<String?>,
    private val isOpenState: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The effort type is looked up by the option's position in the list
        selectedNameState.value = effortName
        isOpenState.value = false
        // A name that is missing from options gives -1 here, and that index goes to getType as is.
        val indexValue = options.indexOf(effortName)
        onSelected(WorkoutEffortType.getType(indexValue))
    }
}
