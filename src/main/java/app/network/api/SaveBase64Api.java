package app.network.api;

import com.zalnerix.common.entities.api.profile.SaveBase64Request;
import com.zalnerix.common.entities.api.profile.SaveBase64Response;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @brief A {@link retrofit2} interface to communicate to the save base64 api.
 */
public interface SaveBase64Api {

	/**
	 * Wrapped in a Response so the caller can read the status and a possibly null body.
	 */
	@POST
	Deferred<Response<SaveBase64Response>> saveBase64Image(
					@Url final String url,
					@Body final SaveBase64Request request
	);
}
