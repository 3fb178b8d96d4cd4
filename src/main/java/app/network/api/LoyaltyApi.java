/*
 * Fetches loyalty info and external app data from caller-supplied URLs, each parsed straight into
 * its entity.
 */
package app.network.api;

import com.zalnerix.common.entities.api.ExternalApp;
import com.zalnerix.common.entities.api.LoyaltyInfoApp;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface LoyaltyApi {
	@GET Deferred<LoyaltyInfoApp> getLoyaltyInfo(@Url String url);

	@GET Deferred<ExternalApp> getExternalApp(@Url String url);
}
