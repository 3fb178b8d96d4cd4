package app.ui

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.R
import app.chat.SessionApi
import app.common.ApiResult
import app.ui.chatcategories.ProfessionalCategoryItem
import app.videocall.ChatListViewModel
import app.videocall.RoomsViewModel
import com.zalnerix.chat.ui.activities.ProfessionalForNewChatActivity
import com.zalnerix.chat.ui.activities.VideoCallActivity
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDto
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import app.videocall.ChatScreenState
import com.zalnerix.chat.ui.activities.ConversationActivity
import com.zalnerix.common.entities.uimodel.chat.ConversationActive
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import org.koin.androidx.compose.koinViewModel
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.template.RegisterTemplate
import com.zalnerix.home.HomeActivity

/** Adds [route] to the graph with [content] as its screen. */
fun NavGraphBuilder.composableScreen(route: RegisterTemplate, content: @Composable (NavBackStackEntry) -> Unit) =
    composable(route.route) { content(it) }

/** The shop tab: the shop's screen once it is in the build. */
@Composable
fun FourthTabScreen() = Box(Modifier.fillMaxSize())

/**
 * The chat tab: the member's open conversations, then the categories of the professionals the member can
 * start a chat with (a category opens its professionals in [ProfessionalForNewChatActivity]). A conversation opens
 * in [ConversationActivity]; the member's open video room, when there is one,
 * comes first and joins its call in [VideoCallActivity].
 */
@Composable
fun FifthTabScreen(activity: HomeActivity) {
    val viewModel: ChatListViewModel = koinViewModel()
    // loaded again each time the tab shows, as when the member comes back from a conversation
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { viewModel.refresh() }
    val state = viewModel.state.collectAsState().value as ChatScreenState
    val room = koinViewModel<RoomsViewModel>().elapsedFlow.collectAsState().value as RoomActiveDto?
    val sessionApi = koinInject<SessionApi>()
    val scope = rememberCoroutineScope()
    LazyColumn(Modifier.fillMaxSize()) {
        // neither the conversations nor the professionals could be loaded
        if (state.notifyError) item { Text(stringResource(R.string.chat_connection_error), Modifier.padding(16.dp)) }
        // The member's open video room: joining it asks for the member's access token first.
        room?.let { room ->
            item {
                Text(stringResource(R.string.videocall_join, room.data.author.friendlyName.orEmpty()), Modifier.fillMaxWidth().clickable {
                    scope.launch {
                        val auth = sessionApi.getChatAuth() as? ApiResult.Success ?: return@launch
                        activity.startActivity(Intent(activity, VideoCallActivity::class.java)
                            .putExtra("isOneToOne", true).putExtra("roomId", room.identity.id).putExtra("roomToken", auth.data.accessToken))
                    }
                }.padding(16.dp), fontWeight = FontWeight.Bold)
            }
        }
        items(state.conversationList.filterIsInstance<ConversationActive>()) { conversation ->
            Column(Modifier.fillMaxWidth().clickable {
                activity.startActivity(Intent(activity, ConversationActivity::class.java)
                    .putExtras(bundleOf("conversation" to conversation, "staffcategory" to null)))
            }.padding(16.dp)) {
                Text(conversation.name, fontWeight = if (conversation.isNewMessage) FontWeight.Bold else null)
                Text(conversation.lastMessage)
            }
        }
        val categories = state.professionalList.filterIsInstance<ProfessionalCategory>()
        val categoryItem = ProfessionalCategoryItem(viewModel.settingsRepository.colors.primaryColor(), categories) { category ->
            activity.startActivity(Intent(activity, ProfessionalForNewChatActivity::class.java).putExtra("category", category))
        }
        items(categories.size) { index -> categoryItem(this, index) }
    }
}
