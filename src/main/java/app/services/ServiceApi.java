/*
 * Retrofit interface declaring five HTTP calls: three GETs that return category, service and
 * schedule data, and a POST and a PUT that send a request body. Each call takes its full address
 * per request through @Url and returns a coroutine Deferred.
 */
package app.services;

import kotlin.Unit;

import com.zalnerix.common.entities.api.services.BookServiceRequest;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;
import com.zalnerix.common.entities.api.services.CategoryServiceDto;
import com.zalnerix.common.entities.api.services.ServiceIntoCategoryDto;
import com.zalnerix.common.entities.api.services.ServiceScheduleListDto;

import kotlinx.coroutines.Deferred;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ServiceApi {

    @GET
    public Deferred<List<CategoryServiceDto>> getCategories(@Url String url);

    @GET
    public Deferred<List<ServiceIntoCategoryDto>> getServicesIntoCategory(@Url String url);

    /**
     * The request object is sent as the body through whatever converter the Retrofit instance
     * uses. Response<Unit> exposes the status without a decoded body.
     */
    @POST
    public Deferred<Response<Unit>> bookService(@Url String url, @Body BookServiceRequest bookRequest);

    @GET
    public Deferred<ServiceScheduleListDto> getServiceSchedules(@Url String url);

    /**
     * The cancel request goes out as a PUT body and, like bookService, returns only a
     * status-bearing Response.
     */
    @PUT
    public Deferred<Response<Unit>> cancelBooking(@Url String url, @Body CancelBookedRequest bookRequest);
}
