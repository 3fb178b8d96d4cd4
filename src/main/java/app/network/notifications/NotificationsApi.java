/*
 * Retrofit endpoints for notifications, each called with a full URL through @Url. The two PUT
 * calls return the raw Response, and the GET decodes into DaldaLiaList.
 */
package app.network.notifications;

import kotlin.Unit;

import com.zalnerix.common.entities.api.notifications.DaldaLiaList;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface NotificationsApi {

    @PUT
    Deferred<Response<Unit>> markAsSeen(@Url String str);

    @GET
    Deferred<DaldaLiaList> fetchHistory(@Url String str);

    @PUT
    Deferred<Response<Unit>> markAllAsRead(@Url String str);
}
