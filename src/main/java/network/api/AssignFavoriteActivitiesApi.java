/*
 * Retrofit interface that POSTs with no body to a caller-supplied URL and returns
 * AssignFavoriteActivitiesData as a Deferred.
 */
package network.api;

import com.zalnerix.common.entities.api.booking.AssignFavoriteActivitiesData;

import kotlinx.coroutines.Deferred;

import retrofit2.http.POST;
import retrofit2.http.Url;

public interface AssignFavoriteActivitiesApi {

    @POST
    Deferred<AssignFavoriteActivitiesData> assignFavoriteActivities(
            @Url String url
    );
}
