/*
 * Retrofit declarations for workout program endpoints, where every method takes its full request
 * address through @Url, so callers build each address. Each call returns a coroutine Deferred,
 * which needs a call adapter that produces that type. Methods typed Response<Unit> give the caller
 * the HTTP status and headers without a parsed body; the others hand back the parsed body
 * directly.
 */
package workout.api;

import kotlin.Unit;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.BasicValueBoolean;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.api.workout.programs.WorkoutProgramDto;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedProgramList;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import kotlinx.coroutines.Deferred;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ProgramApi {
    @GET
    Deferred<WorkoutProgramDto> fetchWorkoutProgram(@Url String url);

    @POST
    Deferred<Response<Unit>> postProgramItemDetails(
        @Url String url,
        @Body ProgramItemDetailsDto body
    );

    @POST
    Deferred<Response<Unit>> postEventValidateConfig(
        @Url String url,
        @Body EventValidateConfig body
    );

    /**
     * Sends a boolean-valued body with PUT and returns only the response wrapper.
     */
    @PUT
    Deferred<Response<Unit>> updateBasicValue(
        @Url String url,
        @Body BasicValueBoolean body
    );

    /**
     * Unlike the other writes here, posts a BasicValue and expects a BasicValue parsed back from
     * the response body.
     */
    @POST
    Deferred<BasicValue> postBasicValue(
        @Url String url,
        @Body BasicValue body
    );

    /**
     * Sends no body; success is read from the returned Response status.
     */
    @DELETE
    Deferred<Response<Unit>> deleteProgram(@Url String url);

    @GET
    Deferred<SelfAssignedProgramList> fetchSelfAssignedPrograms(@Url String url);

    @POST
    Deferred<Response<Unit>> submitEventValidateConfig(
        @Url String url,
        @Body EventValidateConfig body
    );

    @GET
    Deferred<WorkoutProgramDto> fetchWorkoutProgramDetail(@Url String url);

    @POST
    Deferred<Response<Unit>> postMyWorkoutTemplate(
        @Url String url,
        @Body MyWorkoutTemplate body
    );

    /**
     * Returns the parsed item details type that postProgramItemDetails sends.
     */
    @GET
    Deferred<ProgramItemDetailsDto> fetchProgramItemDetails(@Url String url);
}
