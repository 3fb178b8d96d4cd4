/*
 * Declares a Retrofit service for polls: every call takes its full address through @Url, so no
 * base path is joined, and returns a Deferred Response for the caller to await. Calls typed Unit
 * carry no response body that the code reads.
 */
package app.api.polls;

import kotlin.Unit;

import com.zalnerix.common.entities.api.polls.ParamsAnswerPoll;
import com.zalnerix.common.entities.api.polls.ParamsChangeWantPolls;
import com.zalnerix.common.entities.api.polls.PollData;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface PollApi {
    @GET
    Deferred<Response<PollData>> getPoll(@Url() String url);

    @POST
    Deferred<Response<Unit>> postAnswer(@Url() String url, @Body() ParamsAnswerPoll params);

    @PUT
    Deferred<Response<Unit>> confirmPoll(@Url() String url);

    @PUT
    Deferred<Response<Unit>> updateWantPolls(@Url() String url, @Body() ParamsChangeWantPolls params);
}
