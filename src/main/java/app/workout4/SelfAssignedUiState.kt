package app.workout4

import com.zalnerix.common.entities.uimodel.workout.FiltersSelected
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData

/** The self-assigned list screen: loading, the lists, and 1 in [loadingMessage] when the center lets no member assign workouts. */
data class SelfAssignedUiState(
    val isLoading: Boolean = false,
    val selfAssignedData: SelfAssignedListData = SelfAssignedListData(),
    val loadingMessage: Int,
    val filtersSelected: FiltersSelected = FiltersSelected(),
)
