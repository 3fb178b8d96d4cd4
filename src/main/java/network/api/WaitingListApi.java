/*
 * Retrofit interface for waiting-list calls: a POST carrying AddOrUpdateWaitingListParams and a
 * DELETE, both to caller-given URLs, both returning Response of Unit so callers can check the
 * status.
 */
package network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.AddOrUpdateWaitingListParams;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface WaitingListApi {
    @POST
    Deferred<Response<Unit>> addOrUpdateWaitingList(
            @Url String deleteUrl,
            @Body AddOrUpdateWaitingListParams addOrUpdateWaitingListParams
    );

    @DELETE
    Deferred<Response<Unit>> deleteWaitingList(
            @Url String deleteUrl
    );
}
