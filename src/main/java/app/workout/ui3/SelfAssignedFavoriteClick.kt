package app.workout.ui3

import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListItem
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedProgram
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout

/**
 * Adapts a list item tap to the three-argument favorite callback. isProgram fixes which item
 * subtype is expected.
 */
class SelfAssignedFavoriteClick(
    private val onFavoriteClick: (String, Boolean, Boolean) -> Unit,
    private val isProgram: Boolean,
) : (SelfAssignedListItem) -> Unit {
    override fun invoke(item: SelfAssignedListItem) {
        // The cast throws if the item's type does not match isProgram. The third argument is
        // isProgram.
        if (!isProgram) {
            onFavoriteClick.invoke((item as SelfAssignedWorkout).id, item.isFavorite, false)
        } else {
            onFavoriteClick.invoke((item as SelfAssignedProgram).id, item.isFavorite, true)
        }
    }
}
