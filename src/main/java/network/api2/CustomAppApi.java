/*
 * Retrofit interface that GETs a CustomAppDto from a complete URL given on each call and returns
 * the response wrapped in a Deferred.
 */
package network.api2;

import com.zalnerix.common.entities.api.customapp.CustomAppDto;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CustomAppApi {
    @GET
    Deferred<Response<CustomAppDto>> fetchCustomApp(@Url String url);
}
