/*
 * Declares one Retrofit POST that sends a GetScheduledVideoCallDataAccess body to a
 * caller-supplied full URL and yields the parsed ScheduledVideoCallDataAccessDto as a Deferred.
 */
package app.network.chat;

import com.zalnerix.common.entities.api.chat.bookingvideocall.GetScheduledVideoCallDataAccess;
import com.zalnerix.common.entities.api.chat.bookingvideocall.ScheduledVideoCallDataAccessDto;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ScheduledVideoCallApi {

    @POST
    Deferred<ScheduledVideoCallDataAccessDto> fetchScheduledVideoCallData(
            @Url String url,
            @Body GetScheduledVideoCallDataAccess request
    );
}
