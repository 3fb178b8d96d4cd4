/*
 * Retrofit interface that GETs a MapsAndPlacesBookingDto from a caller-supplied URL and returns it
 * as a Deferred.
 */
package network.api;

import com.zalnerix.common.entities.api.booking.maps.MapsAndPlacesBookingDto;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface MapsAndPlacesApi {
    @GET
    Deferred<MapsAndPlacesBookingDto> getMapsAndPlaces (
            @Url String url
    );
}
