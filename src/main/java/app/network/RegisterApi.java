/*
 * Declares Retrofit calls that each take their full URL at call time and return a Deferred for a
 * coroutine to await. fetchUrl and postUrl return only the raw Response with an empty body,
 * fetchCenters also sends the given headers, and signUp posts the registration data as the request
 * body.
 */
package app.network;

import kotlin.Unit;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.SignUpResponse;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;

import kotlinx.coroutines.Deferred;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface RegisterApi {

    @GET
    Deferred<Response<Unit>> fetchUrl(@Url String url);

    @POST
    Deferred<Response<Unit>> postUrl(@Url String url);

    @GET
    Deferred<CentersToRegister> fetchCenters(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    Deferred<SignUpResponse> signUp(@Url String url, @Body RegisterData registerData);
}
