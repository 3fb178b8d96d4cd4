package app.network.notifications;

import Ff.x_2;

import com.zalnerix.common.entities.api.notifications.DaldaLiaList;

import dg.J_2;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface NotificationsApi {

    /**
     * The body is ignored; callers read only the Response status.
     */
    @PUT
    J_2<Response<x_2>> markAsSeen(@Url String str);

    @GET
    J_2<DaldaLiaList> fetchHistory(@Url String str);

    @PUT
    J_2<Response<x_2>> markAllAsRead(@Url String str);
}
