package workout.api;

import Ff.x_2;

import com.zalnerix.common.entities.api.BasicValue;
import com.zalnerix.common.entities.api.BasicValueBoolean;
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto;
import com.zalnerix.common.entities.api.workout.programs.WorkoutProgramDto;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedProgramList;
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig;
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;

import dg.J_2;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface ProgramApi {
    @GET
    J_2<WorkoutProgramDto> fetchWorkoutProgram(@Url String url);

    /**
     * Wrapping the reply in Response lets the caller read the HTTP status.
     */
    @POST
    J_2<Response<x_2>> postProgramItemDetails(
        @Url String url,
        @Body ProgramItemDetailsDto body
    );

    @POST
    J_2<Response<x_2>> postEventValidateConfig(
        @Url String url,
        @Body EventValidateConfig body
    );

    @PUT
    J_2<Response<x_2>> updateBasicValue(
        @Url String url,
        @Body BasicValueBoolean body
    );

    /**
     * Unlike the other writes here, this call returns the decoded body instead of the wrapped
     * response.
     */
    @POST
    J_2<BasicValue> postBasicValue(
        @Url String url,
        @Body BasicValue body
    );

    /**
     * A delete sends no body; the target is named only by the address.
     */
    @DELETE
    J_2<Response<x_2>> deleteProgram(@Url String url);

    @GET
    J_2<SelfAssignedProgramList> fetchSelfAssignedPrograms(@Url String url);

    @POST
    J_2<Response<x_2>> submitEventValidateConfig(
        @Url String url,
        @Body EventValidateConfig body
    );

    @GET
    J_2<WorkoutProgramDto> fetchWorkoutProgramDetail(@Url String url);

    @POST
    J_2<Response<x_2>> postMyWorkoutTemplate(
        @Url String url,
        @Body MyWorkoutTemplate body
    );

    @GET
    J_2<ProgramItemDetailsDto> fetchProgramItemDetails(@Url String url);
}
