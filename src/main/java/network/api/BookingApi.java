/*
 * Retrofit interface that POSTs BookingParams as the request body to a caller-given URL, returning
 * a Deferred of Unit.
 */
package network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.booking.BookingParams;

import kotlinx.coroutines.Deferred;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface BookingApi {

    @POST
    Deferred<Unit> createBooking(
            @Url String url,
            @Body BookingParams bookingParams
    );
}
