/*
 * Retrofit definition of three authentication calls; each takes a complete request URL through
 * @Url instead of a relative path and returns a coroutine Deferred that completes with the call's
 * result.
 */
package app.auth.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.authentication2fa.AuthCodeRequest;
import com.zalnerix.common.entities.api.authentication2fa.GenerateTOTPResponse;
import com.zalnerix.common.entities.api.authentication2fa.Login2FARequest;
import com.zalnerix.common.entities.api.login.LoginAccounts;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface TorvirenApi {

    /**
     * Only login wraps its body in Response, so callers can read the status code and headers as
     * well as the LoginAccounts.
     */
    @POST
    Deferred<Response<LoginAccounts>> login(@Url String url, @Body Login2FARequest body);

    @GET
    Deferred<GenerateTOTPResponse> generateTotp(@Url String url);

    @POST
    Deferred<Unit> verifyAuthCode(@Url String url, @Body AuthCodeRequest body);

}
