package app.network.api;

import core.Unit;

import com.zalnerix.common.entities.api.onboarding.GetSheduleTask;
import com.zalnerix.common.entities.api.onboarding.GetSheduleTaskService;
import com.zalnerix.common.entities.api.services.CancelBookedRequest;

import coroutines.ApiCall;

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
	 * The cancellation details go in the PUT body; the result is only the status.
	 */
	@PUT
	ApiCall<Response<Unit>> cancelBooking(
					@Url final String url,
					@Body final CancelBookedRequest cancelBookedRequest
	);

	@GET
	ApiCall<GetSheduleTaskService> getScheduleTaskService(@Url final String url);

	@GET
	ApiCall<GetSheduleTask> getScheduleTask(@Url final String url);

	/**
	 * This PUT has no body; the url alone identifies the task.
	 */
	@PUT
	ApiCall<Response<Unit>> confirmScheduleTask(@Url final String url);


}
