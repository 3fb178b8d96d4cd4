package app.home4

import androidx.compose.ui.graphics.Color
import com.zalnerix.common.entities.uimodel.notifications.NewMessage
import com.zalnerix.common.entities.uimodel.notifications.NotificationPushConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** The center's colour as a Compose colour; black when the center gives none or an unreadable one. */
fun String?.toComposeColor(): Color =
    this?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() } ?: Color.Black

/** Set when the center tab must scroll to the center's contact details the next time it shows. */
val contactScrollRequest = MutableStateFlow(false)

private fun NotificationPushViewModel.update(hasChatMessage: Boolean = uiState.value.hasChatMessage, notification: NotificationPushConfig? = uiState.value.notificationActive) {
    val state = uiState.value
    uiState.value = HomeUiState(state.hasNotification, hasChatMessage, state.data, notification, 0)
}

/** Asks the center tab to scroll to the contact details. */
class ScrollToContactAction(val viewModel: NotificationPushViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        contactScrollRequest.value = true
    }
}

/** New chat messages arrived: the chat tab shows its badge. */
class ChatBadgeUpdate(val viewModel: NotificationPushViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.update(hasChatMessage = true)
}

/** A chat message arrived while the home screen is shown: the chat tab shows its badge. */
class NewMessageAction(val viewModel: NotificationPushViewModel, val message: NewMessage, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.update(hasChatMessage = true)
}

/** Takes the push waiting to be shown, if any, into the home state; the home screen opens it. */
class CheckPendingNotificationTask(val viewModel: NotificationPushViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val fetch = PendingNotificationFetcher(viewModel, null) as suspend CoroutineScope.() -> NotificationPushConfig?
        viewModel.update(notification = scope.fetch())
    }
}

/** Fetches the center's customisation and builds the tabs of the bottom bar from it. */
suspend fun NotificationPushViewModel.loadTabs() {
    settingsRepository.customAppRepository.fetchCustomApp()
    @Suppress("UNCHECKED_CAST")
    val build = HomeTabsBuilder(this, null) as suspend CoroutineScope.() -> List<*>
    val tabs = kotlinx.coroutines.coroutineScope { build() }
    val state = uiState.value
    uiState.value = HomeUiState(state.hasNotification, state.hasChatMessage, tabs, state.notificationActive, 0)
}
