package chatdata

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import app.network.chat.ConversationApi
import app.session2.LoginRepository
import com.zalnerix.common.entities.api.chat.conversation.ConversationDtoKt
import com.zalnerix.common.entities.uimodel.chat.Conversation
import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory
import com.zalnerix.common.entities.uimodel.chat.ProfessionalForNewChat

/** The messages of the member's conversations, as the server keeps them. */
class ChatRepository(val context: Context, val api: ConversationApi, val loginRepository: LoginRepository) {
    /** The latest messages of the conversation [idConversation], oldest first. */
    suspend fun conversation(idConversation: String): ApiResult<Conversation> = apiResult {
        ConversationDtoKt.toConversation(api.getConversation(context.backendUrl(R.string.chat_conversation_url, idConversation)).await())
    }

    /** The categories of the centre's professionals a member can start a chat with. */
    suspend fun categories(): ApiResult<List<ProfessionalCategory>> = apiResult {
        api.getProfessionalCategories(context.backendUrl(R.string.chat_professionals_url)).await().map { category ->
            ProfessionalCategory(category.name, category.urlImage, category.staff.map { ProfessionalForNewChat(it.friendlyName, it.urlPhoto, category.name, it.idUser) })
        }
    }
}
