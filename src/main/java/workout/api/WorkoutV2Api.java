package workout.api;

import Ff.x_2;

import com.zalnerix.common.entities.api.workout.HistoricalExerciseListDto;
import com.zalnerix.common.entities.api.workout.ResponseWorkoutId;
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail;
import com.zalnerix.common.entities.api.workout.WorkoutDataDto;
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout;
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankVersions;
import com.zalnerix.common.entities.api.workout.selfassigned.EditMyWorkoutRequest;
import com.zalnerix.common.entities.api.workout.selfassigned.SelfAssignedWorkoutList;
import com.zalnerix.common.entities.api.workout.tags.TagList;
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate;
import com.zalnerix.common.entities.uimodel.workout.WorkoutFavoriteConfig;
import com.zalnerix.common.entities.uimodel.workout.WorkoutValidateConfig;

import dg.J_2;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

public interface WorkoutV2Api {
    @GET
    J_2<TagList> fetchTags(@Url String url);

    @GET
    J_2<HistoricalExerciseListDto> fetchHistoricalExercises(
        @Url String url
    );

    @GET
    J_2<SelfAssignedWorkoutList> fetchSelfAssignedWorkouts(
        @Url String url
    );

    /**
     * These calls return the decoded body directly, so the HTTP status is not exposed to the
     * caller.
     */
    @DELETE
    J_2<x_2> deleteWorkout(@Url String url);

    @GET
    J_2<WorkoutDataDto> fetchWorkoutData(@Url String url);

    @POST
    J_2<x_2> postMyWorkoutTemplate(
        @Url String url,
        @Body MyWorkoutTemplate body
    );

    @GET
    J_2<HistoricalExerciseListDto> fetchHistoricalExerciseDetails(
        @Url String url
    );

    @GET
    J_2<SelfAssignedWorkoutList> fetchSelfAssignedWorkoutDetails(
        @Url String url
    );

    /**
     * This creation request sends no body; the new id comes back in ResponseWorkoutId.
     */
    @POST
    J_2<ResponseWorkoutId> createWorkout(@Url String url);

    @GET
    J_2<WorkoutDataDto> fetchWorkoutDataSummary(@Url String url);

    /**
     * Only this fetch keeps the Response wrapper, so the status can be checked alongside the
     * versions.
     */
    @GET
    J_2<Response<ExercisesBankVersions>> fetchExercisesBankVersions(
        @Url String url
    );

    @GET
    J_2<WorkoutDataDto> fetchWorkoutDataHistory(@Url String url);

    @PUT
    J_2<x_2> updateMyWorkout(
        @Url String url,
        @Body EditMyWorkoutRequest body
    );

    /**
     * The whole list is sent as one request body in a single call.
     */
    @PUT
    J_2<x_2> updateWorkoutBlocks(
        @Url String url,
        @Body List<WorkoutBlockDetail> body
    );

    @PUT
    J_2<x_2> updateWorkoutFavorite(
        @Url String url,
        @Body WorkoutFavoriteConfig body
    );

    @PUT
    J_2<x_2> updateWorkoutValidation(
        @Url String url,
        @Body WorkoutValidateConfig body
    );

    @POST
    J_2<ResponseWorkoutId> finishCreateWorkout(
        @Url String url,
        @Body FinishWorkoutInCreateWorkout body
    );
}
