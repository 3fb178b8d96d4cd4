package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.RegisterTokenData;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @brief Interface to communicate to the register token api.
 */
public interface RegisterTokenApi {

	/**
	 * The token data goes in the POST body; callers must read the status themselves.
	 */
	@POST
  Deferred<Response<Unit>> registerToken(@Url final String url, @Body final RegisterTokenData body);
}
