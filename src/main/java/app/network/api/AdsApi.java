/*
 * Fetches ad data from a caller-supplied URL, with idAd added as a query parameter that Retrofit
 * omits when it is null.
 */
package app.network.api;

import com.zalnerix.common.entities.api.ads.AdsData;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdsApi {
	@GET Deferred<Response<AdsData>> getAds(@Url String url, @Query("idAd") String idAd);
}
