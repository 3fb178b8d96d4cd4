package app.network.chat;

import com.zalnerix.common.entities.api.chat.ProfessionalCategoryDto;
import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.conversation.ConversationDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDto;
import com.zalnerix.common.entities.api.chat.conversationactive.ConversationActiveDtoItem;
import com.zalnerix.common.entities.api.chat.conversationactive.CreateNewChat;

import network.ApiCall;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ConversationApi {

    @GET
    ApiCall<ConversationDto> getConversation(@Url String url);

    @GET
    ApiCall<Response<ChatAuth>> getChatAuth(@Url String url);

    @POST
    ApiCall<ConversationActiveDtoItem> createConversation(@Url String url, @Body CreateNewChat createNewChat);

    @GET
    ApiCall<ConversationActiveDtoItem> getActiveConversation(@Url String url);

    /**
     * Returns a plain list; an empty list means no categories, distinct from a failed call.
     */
    @GET
    ApiCall<List<ProfessionalCategoryDto>> getProfessionalCategories(@Url String url);

    @GET
    ApiCall<ConversationActiveDto> getActiveConversations(@Url String url);
}
