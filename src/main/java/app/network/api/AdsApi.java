package app.network.api;

import com.zalnerix.common.entities.api.ads.AdsData;

import coroutines.ApiCall;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdsApi {
	/**
	 * A null idAd leaves the query parameter out.
	 */
	@GET ApiCall<AdsData> getAds(@Url String url, @Query("idAd") String idAd);
}
