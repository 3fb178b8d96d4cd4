/*
 * Handles a boolean toggle from the notice settings screen. It shows the fragment's container,
 * then starts work on the view model's scope. Option 0 records the flag and starts polling; any
 * other option reloads notices.
 */
package app.observers

import androidx.lifecycle.viewModelScope
import com.zalnerix.settings.ui.NotificationNoticesSettingsFragment
import kotlinx.coroutines.launch
import notices.LoadNoticesCoroutine
import notices.PollCoroutine

class NotificationToggleLambda(
    val fragment: NotificationNoticesSettingsFragment,
    val option: Int
) : Function1<Boolean, Unit> {

    override fun invoke(enabled: Boolean) {
        when (option) {
            0 -> {
                // 0 is View.VISIBLE.
                fragment.binding.container.setVisibility(0)
                val vm = fragment.viewModel
                // Stored before launch, so it is already set when the coroutine starts.
                vm.hasPendingPoll = enabled
                vm.viewModelScope.launch(block = PollCoroutine(vm, enabled))
            }
            else -> {
                fragment.binding.container.setVisibility(0)
                val vm = fragment.viewModel
                vm.viewModelScope.launch(block = LoadNoticesCoroutine(vm, enabled))
            }
        }
    }
}
