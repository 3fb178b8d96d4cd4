/*
 * Posts logout parameters to a caller-supplied URL; the caller gets the Response status, and the
 * Unit body is not parsed.
 */
package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.LogoutParams;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogoutApi {
	@POST Deferred<Response<Unit>> logout(@Url String url, @Body LogoutParams params);
}
