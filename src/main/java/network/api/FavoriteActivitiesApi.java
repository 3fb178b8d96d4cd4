/*
 * Retrofit interface that GETs FavoriteActivities from a caller-supplied URL and returns it as a
 * Deferred.
 */
package network.api;

import com.zalnerix.common.entities.api.booking.FavoriteActivities;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface FavoriteActivitiesApi {
    @GET
    Deferred<FavoriteActivities> getFavoriteActivities(
            @Url String url
    );
}
