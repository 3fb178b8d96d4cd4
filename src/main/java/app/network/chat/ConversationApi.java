/*
 * Declares Retrofit endpoints for chat conversations, where each call takes its full address
 * through @Url instead of a path relative to the base URL. Every method returns a Deferred, so the
 * Retrofit instance needs a call adapter that produces Deferred.
 */
package app.network.chat;

import com.zalnerix.common.entities.api.chat.ProfessionalCategoryDto;
import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.conversation.ConversationDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat;

import kotlinx.coroutines.Deferred;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ConversationApi {

    @GET
    Deferred<ConversationDto> getConversation(@Url String url);

    /**
     * Only this endpoint wraps its result in Response, so callers can read the HTTP status and
     * headers as well as the ChatAuth body.
     */
    @GET
    Deferred<Response<ChatAuth>> getChatAuth(@Url String url);

    /**
     * The CreateNewChat argument is serialized by the configured converter as the POST body.
     */
    @POST
    Deferred<ConversationActiveDtoItem> createConversation(@Url String url, @Body CreateNewChat createNewChat);

    @GET
    Deferred<ConversationActiveDtoItem> getActiveConversation(@Url String url);

    @GET
    Deferred<List<ProfessionalCategoryDto>> getProfessionalCategories(@Url String url);

    @GET
    Deferred<ConversationActiveDto> getActiveConversations(@Url String url);
}
