/*
 * Fetches the centers list from a caller-supplied URL and sends each entry of the given map as a
 * request header.
 */
package app.network.api;

import com.zalnerix.common.entities.api.CentersDataList;

import kotlinx.coroutines.Deferred;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

public interface CentersApi {
	@GET Deferred<CentersDataList> getCenters(@Url String url, @HeaderMap Map<String, String> headers);
}
