/*
 * Declares Retrofit video-call endpoints addressed by full URL. Each one returns a Deferred
 * Response, so the caller reads the HTTP status itself.
 */
package app.network.chat;

import kotlin.Unit;

import com.zalnerix.common.entities.api.chat.auth.ChatAuth;
import com.zalnerix.common.entities.api.chat.videocall.RoomActiveDto;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface VideoCallApi {

    @GET
    Deferred<Response<ChatAuth>> fetchChatAuth(@Url String url);

    @GET
    Deferred<Response<RoomActiveDto>> fetchActiveRoom(@Url String url);

    /**
     * Response<Unit> means success is judged from the status alone.
     */
    @POST
    Deferred<Response<Unit>> createRoom(@Url String url);
}
