package app.chat

import android.content.Context
import app.R
import app.booking.apiResult
import app.booking.backendUrl
import app.common.ApiResult
import app.network.chat.ConversationApi
import com.zalnerix.common.entities.api.chat.auth.ChatAuth
import retrofit2.HttpException

/** The member's access to the chat service: asked of the server once, kept until the chat service refuses it. */
class SessionApi(val context: Context, val conversationApi: ConversationApi) {
    @JvmField var session: ChatAuth? = null

    suspend fun getChatAuth(): ApiResult<ChatAuth> = session?.let { ApiResult.Success(it) } ?: apiResult {
        val response = conversationApi.getChatAuth(context.backendUrl(R.string.chat_auth_url)).await()
        if (!response.isSuccessful) throw HttpException(response)
        response.body()!!.also { session = it }
    }
}
