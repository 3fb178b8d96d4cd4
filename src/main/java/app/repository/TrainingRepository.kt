package app.repository

import android.content.Context
import app.common.ApiResult
import app.localization.getLocalizedString
import app.session2.CentersRepository
import app.session2.LoginRepository
import com.zalnerix.common.entities.api.training.DeleteExercise
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.ValidateWorkout
import com.zalnerix.common.entities.api.training.workout.RoutineSession
import com.zalnerix.training.R
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PUT
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

/** The member's assigned routine on the backend: its sessions, one day's exercises, and their progress. */
class TrainingRepository(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val centersRepository: CentersRepository,
    private val api: TrainingApi,
) {
    interface TrainingApi {
        @GET suspend fun getRoutine(@Url url: String): RoutineSession
        @PUT suspend fun validateWorkouts(@Url url: String, @Body exercises: List<ValidateWorkout>): Boolean
        @PUT suspend fun putExercise(@Url url: String): Exercise
        @GET suspend fun getExercise(@Url url: String): Exercise
        @HTTP(method = "DELETE", hasBody = true) suspend fun deleteExercise(@Url url: String, @Body body: DeleteExercise): Boolean
    }

    private fun url(path: Int, vararg args: Any) =
        getLocalizedString(context, R.string.server_url) + context.getString(path, *args)

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try { ApiResult.Success(block()) } catch (e: CancellationException) { throw e } catch (e: Exception) { ApiResult.Failure(e) }

    /** The routine with all its sessions. */
    suspend fun getRoutine() = call { api.getRoutine(url(R.string.api_training_routine)) }

    /** The routine with only the session of day [routineId] of week [weekNumber]. */
    suspend fun getWorkoutHeader(routineId: Int, weekNumber: Int) =
        call { api.getRoutine(url(R.string.api_training_routine_day, weekNumber, routineId)) }

    /**
     * Marks the listed exercises of workout [workoutId] completed, with how hard the member found it
     * ([satisfaction], 0 to 2); true when this completed the session.
     */
    suspend fun validateWorkouts(workoutId: Int, satisfaction: Int, exercises: List<ValidateWorkout>) =
        call { api.validateWorkouts(url(R.string.api_training_validate, workoutId, satisfaction), exercises) }

    /** Records serie [weekNumber] of exercise [exerciseId] of workout [routineId] as done. */
    suspend fun getExerciseProgress(routineId: Int, weekNumber: Int, exerciseId: Long) =
        call { api.putExercise(url(R.string.api_training_exercise_serie, routineId, exerciseId, weekNumber)) }

    /** Exercise [exerciseId] of workout [routineId] as the backend has it now. */
    suspend fun getExerciseDetail(routineId: Int, exerciseId: Long) =
        call { api.getExercise(url(R.string.api_training_exercise, routineId, exerciseId)) }

    /** Takes an exercise out of workout [routineId]. */
    suspend fun deleteExercise(routineId: Int, body: DeleteExercise) =
        call { api.deleteExercise(url(R.string.api_training_exercise, routineId, body.idExerciseDetail), body) }
}
