/*
 * Acts as a lifecycle event callback that runs one diary item's schedule action through the view
 * model, and only on ON_RESUME.
 */
package app.home.items

import androidx.lifecycle.Lifecycle
import com.zalnerix.common.entities.api.home.DiaryActivityActions
import diarystate.DiaryItemState
import diary.DiaryViewModel

class ResumeEventHandler(
    private val viewModel: DiaryViewModel,
    private val item: DiaryItemState,
) : ((Lifecycle.Event) -> Unit) {

    override fun invoke(event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.onScheduleAction(
                item.activity.idScheduleService.orEmpty(),
                DiaryActivityActions.getType(item.activity.idType)
            )
        }
    }

}
