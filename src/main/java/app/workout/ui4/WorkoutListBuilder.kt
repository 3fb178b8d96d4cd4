/*
 * Fills a lazy list in a fixed order: a back-action item first, then either the club's empty-state
 * content or, when data exists, a header, one row per workout detail and a footer. When showEmpty
 * is false and uiData is null, only the back item is added.
 */
package app.workout.ui4

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.booking.ui2.BookingLazyItemContent
import app.home.compose.Navigator
import app.ads.ui.ScreenContent
import com.zalnerix.common.entities.api.RegionalConfigurationDataSettings
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutUiData
import kotlinx.coroutines.CoroutineScope

class WorkoutListBuilder(
    private val showEmpty: Boolean,
    private val uiData: WorkoutUiData?,
    private val onNavigateBack: () -> Unit,
    private val clubId: Long,
    private val filter: String,
    private val showDetails: Boolean,
    private val showTimers: Boolean,
    private val isEditable: Boolean,
    private val onItemSelect: (Any?) -> Unit,
    private val regionalSettings: RegionalConfigurationDataSettings,
    private val listState: MutableState<*>,
    private val scope: CoroutineScope,
    private val dragState: MutableState<*>,
    private val viewModel: Navigator,
    private val onReorder: (Any?) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // Added unconditionally, so the list always starts with the back action tied to
        // onNavigateBack.
        lazyListScope.item {
            BookingLazyItemContent(
                onNavigateBack, 15,
            ).actionContent()
        }

        if (showEmpty) {
            val l = clubId
            lazyListScope.item {
                ScreenContent(l, 13).itemContent()
            }
        } else {
            val data = uiData
            if (data != null) {
                lazyListScope.item {
                    WorkoutHeaderItem(
                        data,
                        filter,
                        showDetails,
                        showTimers,
                        isEditable,
                        onItemSelect,
                        clubId
                    ).headerContent()
                }

                // An empty details list skips the rows but still gets the footer below.
                if (data.details.isNotEmpty()) {
                    val details = data.details
                    // Each row gets a fresh renderer in mode 0, whose untyped parameters receive
                    // listState as selection, dragState as onDrag, scope as onSwipe and viewModel
                    // as onRetry, exactly the types mode 0 casts to; clubId is passed as the plan
                    // id.
                    lazyListScope.items(count = details.size) { index ->
                        WorkoutItemRenderer(
                            0,
                            details,
                            clubId,
                            regionalSettings,
                            onReorder,
                            listState,
                            dragState,
                            scope,
                            viewModel
                        ).renderItem(this, index)
                    }
                }

                // The footer is added after every detail row and only when uiData is present.
                lazyListScope.item(content = DiaryViewModel.footer)
            }
        }
    }
}
