package app.network.api;

import com.zalnerix.common.entities.api.PersonalData;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * @brief Interface for the personal data api.
 */
public interface PersonalDataApi {

	/**
	 * The url must be absolute or resolve against the base url.
	 */
	@GET
  Deferred<PersonalData> getPersonalData(@Url final String url);
}
