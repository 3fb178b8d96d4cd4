/*
 * POSTs with no body and returns the whole Retrofit Response, so callers can read its status code.
 */
package network.api;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ResponseUnitApi {

    @POST
    Deferred<Response<Unit>> postForResponse(
            @Url String url
    );
}
