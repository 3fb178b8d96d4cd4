/*
 * Shows the diary's training plan section. update binds the layout and sets the header title to
 * the schedule string. refresh puts the view into a loading state, subscribes a state observer and
 * starts loadTrainingPlan in the view model's scope. refresh writes to the lateinit binding, so
 * update must be called before it or the access throws.
 */
package diary.component

import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.binding3.ComponentTrainingPlanBinding
import app.chat.ui.CallStateObserver
import app.diary.DiaryComponentCallback
import app.diet.WorkoutResumeViewModel
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import kotlinx.coroutines.launch
import navigation.NavController2

class TrainingPlanComponent(
    private val lifecycle: LifecycleOwner,
    private val navController: NavController2?,
    private val trainingPlanViewModel: WorkoutResumeViewModel
) : DiaryComponentCallback {

    private lateinit var binding: ComponentTrainingPlanBinding
    private val stateObserver = CallStateObserver(7, this)

    override fun refresh() {
        binding.loadingView.isVisible = true
        // isInvisible hides the header but keeps its space in the layout, unlike the card below,
        // which is removed with isGone.
        binding.includeHeader.root.isInvisible = true
        binding.includeCard.card.isGone = true
        if (trainingPlanViewModel.state.d() == null) {
            trainingPlanViewModel.viewModelScope.launch {
                trainingPlanViewModel.loadTrainingPlan()
            }
        }
        trainingPlanViewModel.state.observe(
            lifecycle,
            stateObserver
        )
        // This load is launched on every refresh, whatever the check above decided.
        trainingPlanViewModel.viewModelScope.launch {
            trainingPlanViewModel.loadTrainingPlan()
        }
    }

    override fun update(binding: Any?) {
        this.binding = binding as ComponentTrainingPlanBinding
        (binding.includeHeader.title as TextView).text = this.binding.rootLayout.context.getString(R.string.title_schedule)
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.TRAINING

}
