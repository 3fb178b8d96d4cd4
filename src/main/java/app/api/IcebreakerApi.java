package app.api;

import com.zalnerix.common.entities.api.icebreaker.IcebreakerDto;

import kotlin.Unit;
import kotlinx.coroutines.Deferred;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/** The member's public profile for meeting other members (the icebreaker): its address comes whole from the caller. */
public interface IcebreakerApi {
    @GET
    Deferred<Response<IcebreakerDto>> fetch(@Url String url);

    @PUT
    Deferred<Response<Unit>> save(@Url String url, @Body IcebreakerDto icebreakerDto);

    @POST
    Deferred<Response<Unit>> send(@Url String url);
}
