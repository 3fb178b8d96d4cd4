package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.Password;

import kotlinx.coroutines.Deferred;

import java.util.Map;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @brief A {@link retrofit2} interface to communicate to the password api.
 */
public interface PasswordApi {

	/**
	 * Headers vary per call and are sent together with the password body.
	 */
	@POST
	Deferred<Response<Unit>> updatePassword(
					@Url final String url,
					@HeaderMap final Map<String, String> headers,
					@Body final Password password
	);
}
