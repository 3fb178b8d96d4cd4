/*
 * Puts the rewards Compose content into the view the diary passes to update, and does no work on
 * refresh. If anything in update throws, including the ComposeView cast, the component asks the
 * hosting fragment to remove it from the diary.
 */
package diary.component

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.LifecycleOwner
import app.diary.DiaryComponentCallback
import app.session2.SettingsRepository
import assistant.AssistantStateViewModel
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.ui.MainDiaryFragment
import navigation.NavController2

internal class RewardsComponent(
    private val lifecycle: LifecycleOwner,
    navController: NavController2?,
    settingsRepository: SettingsRepository,
    viewModel: AssistantStateViewModel
) : DiaryComponentCallback {

    override fun refresh() {
        // Nothing to do
    }

    override fun update(binding: Any?) {
        try {
            val composeView = binding as ComposeView
            // setContent replaces whatever the view showed before with the content held by
            // ExercisesBankManager.
            composeView.setContent(ExercisesBankManager.content)
        } catch (e: Exception) {
            // The view can't host the rewards content, so the diary drops this component
            (lifecycle as MainDiaryFragment).removeComponent(DiaryComponentEnum.REWARDS)
        }
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.REWARDS
}
