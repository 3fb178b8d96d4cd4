/*
 * Retrofit declarations for workout endpoints: tags, historical exercises, self-assigned workouts,
 * workout data, and creating, editing and finishing workouts. Each method takes its full address
 * through @Url and returns a coroutine Deferred. Writes are typed Deferred<Unit>, so the caller
 * gets no status object or body back, except the two that return a ResponseWorkoutId. Only
 * fetchExercisesBankVersions wraps its result in Response, letting the caller read the status and
 * headers as well as the body.
 */
package workout.api;

import kotlin.Unit;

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

import kotlinx.coroutines.Deferred;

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
    Deferred<TagList> fetchTags(@Url String url);

    @GET
    Deferred<HistoricalExerciseListDto> fetchHistoricalExercises(
        @Url String url
    );

    @GET
    Deferred<SelfAssignedWorkoutList> fetchSelfAssignedWorkouts(
        @Url String url
    );

    /**
     * Typed as Unit, so the caller learns of success only by the call completing.
     */
    @DELETE
    Deferred<Unit> deleteWorkout(@Url String url);

    @GET
    Deferred<WorkoutDataDto> fetchWorkoutData(@Url String url);

    /**
     * Sends the same MyWorkoutTemplate body type as ProgramApi's method of this name, but returns
     * Unit rather than a Response.
     */
    @POST
    Deferred<Unit> postMyWorkoutTemplate(
        @Url String url,
        @Body MyWorkoutTemplate body
    );

    @GET
    Deferred<HistoricalExerciseListDto> fetchHistoricalExerciseDetails(
        @Url String url
    );

    @GET
    Deferred<SelfAssignedWorkoutList> fetchSelfAssignedWorkoutDetails(
        @Url String url
    );

    /**
     * Posts with no request body and returns the id object parsed from the response.
     */
    @POST
    Deferred<ResponseWorkoutId> createWorkout(@Url String url);

    @GET
    Deferred<WorkoutDataDto> fetchWorkoutDataSummary(@Url String url);

    /**
     * The Response wrapper exposes the status code and headers; its body can be null when the call
     * does not succeed.
     */
    @GET
    Deferred<Response<ExercisesBankVersions>> fetchExercisesBankVersions(
        @Url String url
    );

    @GET
    Deferred<WorkoutDataDto> fetchWorkoutDataHistory(@Url String url);

    @PUT
    Deferred<Unit> updateMyWorkout(
        @Url String url,
        @Body EditMyWorkoutRequest body
    );

    /**
     * Sends the whole list of block details as one request body.
     */
    @PUT
    Deferred<Unit> updateWorkoutBlocks(
        @Url String url,
        @Body List<WorkoutBlockDetail> body
    );

    /**
     * Sends a favorite configuration with PUT; nothing is read back.
     */
    @PUT
    Deferred<Unit> updateWorkoutFavorite(
        @Url String url,
        @Body WorkoutFavoriteConfig body
    );

    @PUT
    Deferred<Unit> updateWorkoutValidation(
        @Url String url,
        @Body WorkoutValidateConfig body
    );

    /**
     * Completes a workout under creation and returns the same id type as createWorkout.
     */
    @POST
    Deferred<ResponseWorkoutId> finishCreateWorkout(
        @Url String url,
        @Body FinishWorkoutInCreateWorkout body
    );
}
