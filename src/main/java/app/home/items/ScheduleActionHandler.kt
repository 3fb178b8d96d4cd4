/*
 * Acts as a click callback that raises a loading flag, runs one diary item's schedule action
 * through the view model, and then lowers the flag.
 */
package app.home.items

import androidx.compose.runtime.MutableState
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import diarystate.DiaryItemState
import diary.DiaryViewModel

class ScheduleActionHandler(
    private val viewModel: DiaryViewModel,
    private val item: DiaryItemState,
    private val loading: MutableState<Boolean>,
) : (() -> Unit) {

    override fun invoke() {
        loading.value = true

        viewModel.onScheduleAction(
            item.activity.idScheduleService.orEmpty(),
            DiaryActivityActions.getType(item.activity.idType)
        )


        // Cleared as soon as onScheduleAction returns, so the flag is true only while that call
        // runs synchronously.
        loading.value = false
    }

}
