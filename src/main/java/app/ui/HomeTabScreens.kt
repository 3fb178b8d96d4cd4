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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import app.videocall.ChatListViewModel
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

/** The shop tab: the shop's screen (part 12) once it is in the build. */
@Composable
fun FourthTabScreen() = Box(Modifier.fillMaxSize())

/**
 * The chat tab: the member's open conversations, then the categories of the professionals the member can
 * start a chat with. A conversation opens in [ConversationActivity].
 */
@Composable
fun FifthTabScreen(activity: HomeActivity) {
    val viewModel: ChatListViewModel = koinViewModel()
    LaunchedEffect(viewModel) { viewModel.refresh() }
    val state = viewModel.state.collectAsState().value as ChatScreenState
    LazyColumn(Modifier.fillMaxSize()) {
        items(state.conversationList.filterIsInstance<ConversationActive>()) { conversation ->
            Column(Modifier.fillMaxWidth().clickable {
                activity.startActivity(Intent(activity, ConversationActivity::class.java)
                    .putExtras(bundleOf("conversation" to conversation, "staffcategory" to null)))
            }.padding(16.dp)) {
                Text(conversation.name, fontWeight = if (conversation.isNewMessage) FontWeight.Bold else null)
                Text(conversation.lastMessage)
            }
        }
        items(state.professionalList.filterIsInstance<ProfessionalCategory>()) { category ->
            Text(category.name.orEmpty(), Modifier.fillMaxWidth().padding(16.dp))
        }
    }
}
