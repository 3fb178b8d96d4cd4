/*
 * Each call takes its full URL from the caller; only the two reads parse a body.
 */
package app.network.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Url;

/**
 * @brief API interface for service bookings and scheduled tasks.
 */
public interface ServicesApi {

	/**
	 * Sends the cancel request as the PUT body; success is read from the Response status.
	 */
	@PUT
	Deferred<Response<Unit>> cancelBooking(
					@Url final String url,
					@Body final CancelBookedRequest cancelBookedRequest
	);

	@GET
	Deferred<GetSheduleTaskService> getScheduleTaskService(@Url final String url);

	@GET
	Deferred<GetSheduleTask> getScheduleTask(@Url final String url);

	@PUT
	Deferred<Response<Unit>> confirmScheduleTask(@Url final String url);


}
