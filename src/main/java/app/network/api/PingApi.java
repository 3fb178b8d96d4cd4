/*
 * Sends a GET to any given URL and returns the Response without parsing a body.
 */
package app.network.api;

import kotlin.Unit;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface PingApi {
	@GET Deferred<Response<Unit>> pingUrl(@Url String url);
}
