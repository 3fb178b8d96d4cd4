/*
 * Reads settings and uploads a BasculeConfig through caller-supplied URLs, and both calls return a
 * Response.
 */
package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.SettingsData;
import com.zalnerix.common.entities.uimodel.settings.BasculeConfig;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * @brief An interface for the settings api.
 */
public interface SettingsApi {

	/**
	 * Wrapped in a Response so the status can be checked before the SettingsData body is used.
	 */
	@GET
	Deferred<Response<SettingsData>> getSettings(@Url final String url);

	/**
	 * The BasculeConfig is serialized as the PUT body, and the reply content is not parsed.
	 */
	@PUT
	Deferred<Response<Unit>> updateBasculeConfig(
			@Url final String url, @Body final BasculeConfig basculeConfig);


}
