package app.network.api;

import core.Unit;

import com.zalnerix.common.entities.api.LogoutParams;

import coroutines.ApiCall;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogoutApi {
	/**
	 * Parameters go in the body; the response body is ignored.
	 */
	@POST ApiCall<Response<Unit>> logout(@Url String url, @Body LogoutParams params);
}
