package app.network;

import lang.Unit;

import com.zalnerix.common.entities.api.register.RegisterData;
import com.zalnerix.common.entities.api.register.SignUpResponse;
import com.zalnerix.common.entities.api.register.centers.CentersToRegister;

import async.ApiCall;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Retrofit endpoints for registration; every call takes a full URL, so no base-URL path is relied
 * on.
 */
public interface RegisterApi {

    /**
     * Only the HTTP status matters here; the body is discarded as Unit.
     */
    @GET
    ApiCall<Response<Unit>> fetchUrl(@Url String url);

    @POST
    ApiCall<Response<Unit>> postUrl(@Url String url);

    @GET
    ApiCall<CentersToRegister> fetchCenters(@Url String url, @HeaderMap Map<String, String> headers);

    @POST
    ApiCall<SignUpResponse> signUp(@Url String url, @Body RegisterData registerData);
}
