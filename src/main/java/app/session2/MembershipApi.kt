package app.session2

import android.content.Context
import app.network.chat.ConversationApi
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem

/** The member's chat conversations with the center: the open ones, kept as last fetched. */
class MembershipApi(val context: Context, val conversationApi: ConversationApi, val repository: LoginRepository) {
    @JvmField val conversations: MutableList<ConversationActiveDtoItem> = mutableListOf()
}
