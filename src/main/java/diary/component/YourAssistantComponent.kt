/*
 * Shows the diary's assistant section. update binds the layout and fills the header title and
 * intro subtitle from string resources. refresh shows a loading state with a placeholder,
 * subscribes a state observer and starts loadAssistant in the view model's scope. Because refresh
 * writes to the lateinit binding, update must run first.
 */
package diary.component

import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.binding3.ComponentYourAssistantBinding
import app.chat.ui.CallStateObserver
import app.diary.DiaryComponentCallback
import app.diet.InductionAssistantViewModel
import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum
import com.zalnerix.diary.R
import kotlinx.coroutines.launch
import navigation.NavController2

internal class YourAssistantComponent(
    private val lifecycle: LifecycleOwner,
    private val navController: NavController2?,
    private val yourAssistantViewModel: InductionAssistantViewModel
) : DiaryComponentCallback {

    private lateinit var binding: ComponentYourAssistantBinding
    private val stateObserver = CallStateObserver(8, this)

    override fun refresh() {
        binding.loadingView.isVisible = true
        // Hidden with isInvisible rather than isGone, so the header still takes up its space while
        // loading.
        binding.includeHeader.root.isInvisible = true
        binding.placeholderView.isVisible = true
        yourAssistantViewModel.state.observe(
            lifecycle,
            stateObserver
        )
        yourAssistantViewModel.viewModelScope.launch {
            yourAssistantViewModel.loadAssistant()
        }
    }

    override fun update(binding: Any?) {
        this.binding = binding as ComponentYourAssistantBinding
        (binding.includeHeader.title as TextView).text =
            this.binding.rootLayout.context.getString(R.string.your_assistant_component_title)
        (binding.includeHeader.subtitle as TextView).text =
            this.binding.rootLayout.context.getString(R.string.your_assistant_component_intro_tips)
    }

    override fun getComponentType(): DiaryComponentEnum = DiaryComponentEnum.ASSISTANT

}
