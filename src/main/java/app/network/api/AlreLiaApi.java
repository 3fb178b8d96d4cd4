/*
 * Joins or reads an AlreLia resource at caller-supplied URLs. The join is a PUT with no @Body, so
 * Retrofit sends an empty body.
 */
package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.AlreLiaDbo;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface AlreLiaApi {
	@PUT Deferred<Response<Unit>> joinAlreLia(@Url String url);

	@GET Deferred<AlreLiaDbo> getAlreLia(@Url String url);
}
