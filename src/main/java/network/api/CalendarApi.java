/*
 * Retrofit interface with two GETs against caller-supplied URLs: one yields CalendarData, the
 * other CalendarBookingTypes, each as a Deferred for awaiting in coroutines.
 */
package network.api;

import com.zalnerix.common.entities.api.booking.CalendarData;
import com.zalnerix.common.entities.api.booking.calendarbookingtype.CalendarBookingTypes;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CalendarApi {
    @GET
    Deferred<CalendarData> getCalendarData(@Url String url);

    @GET
    Deferred<CalendarBookingTypes> getCalendarBookingTypes(@Url String url);
}
