package app.session2

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import app.network.chat.ConversationApi
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItemKt
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat
import com.zalnerix.common.entities.uimodel.chat.ConversationActive

/** The member's chat conversations with the center: the open ones, kept as last fetched. */
class MembershipApi(val context: Context, val conversationApi: ConversationApi, val repository: LoginRepository) {
    @JvmField val conversations: MutableList<ConversationActiveDtoItem> = mutableListOf()

    /** The member's open conversations as rows of the chat list; [includesPro] asks for those with professionals too. */
    suspend fun activeConversations(includesPro: Boolean): ApiResult<List<ConversationActive>> = apiResult {
        val items = conversationApi.getActiveConversations(context.backendUrl(R.string.chat_conversations_url, includesPro)).await()
        conversations.clear()
        conversations.addAll(items)
        items.map { ConversationActiveDtoItemKt.toConversationActive(it, repository.session.getUserId()) }
    }

    /** The open conversation [conversationId] as last fetched; throws when the member has none under that id. */
    fun conversation(conversationId: String): ConversationActiveDtoItem = conversations.first { it.id == conversationId }

    /** The member's conversation with the professional [idUser], opened by the server when they have none yet. */
    suspend fun createConversation(idUser: Int): ApiResult<ConversationActive> = apiResult {
        val item = conversationApi.createConversation(context.backendUrl(R.string.chat_new_conversation_url), CreateNewChat(idUser)).await()
        ConversationActiveDtoItemKt.toConversationActive(item, repository.session.getUserId())
    }
}
