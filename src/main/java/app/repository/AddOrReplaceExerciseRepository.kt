package app.repository

import android.content.Context
import app.common.ApiResult
import app.localization.getLocalizedString
import com.zalnerix.common.entities.api.training.Exercise
import com.zalnerix.common.entities.api.training.addreplace.AddExercise
import com.zalnerix.common.entities.api.training.addreplace.ExercisesObjectiveFilterList
import com.zalnerix.common.entities.api.training.addreplace.GetActivitiesAndSportsCenter
import com.zalnerix.training.R
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

/** Adds exercises of the bank to a session of the member's routine, or puts one in place of another. */
class AddOrReplaceExerciseRepository(
    private val context: Context,
    private val api: AddOrReplaceApi,
) {
    interface AddOrReplaceApi {
        @POST suspend fun addExercises(@Url url: String, @Body exercises: List<AddExercise>): Boolean
        @PUT suspend fun replaceExercise(@Url url: String, @Body exercise: Exercise): Boolean
        @GET suspend fun getActivitiesAndSports(@Url url: String): GetActivitiesAndSportsCenter
        @GET suspend fun getExercisesObjectiveFilter(@Url url: String): ExercisesObjectiveFilterList
    }

    private fun url(path: Int, vararg args: Any) =
        getLocalizedString(context, R.string.server_url) + context.getString(path, *args)

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try { ApiResult.Success(block()) } catch (e: CancellationException) { throw e } catch (e: Exception) { ApiResult.Failure(e) }

    suspend fun addExercises(routineId: Int, exercises: List<AddExercise>) =
        call { api.addExercises(url(R.string.api_training_add_exercises, routineId), exercises) }

    /** Puts [exercise] in place of the one with its detail id, in day [numberDay] of week [weekNumber]. */
    suspend fun replaceExercise(exercise: Exercise, dayNumber: Int, idWorkoutHeader: Int, numberDay: Int, weekNumber: Int) =
        call { api.replaceExercise(url(R.string.api_training_replace_exercise, idWorkoutHeader, exercise.idExerciseDetail, weekNumber, numberDay, dayNumber), exercise) }

    /** The activities and sports of the member's centre that can be logged. */
    suspend fun getActivitiesAndSports() = call { api.getActivitiesAndSports(url(R.string.api_training_activities_and_sports)) }

    /** The exercises of the bank that train objective [idTypeObjective]. */
    suspend fun getExercisesObjectiveFilter(idTypeObjective: Int) =
        call { api.getExercisesObjectiveFilter(url(R.string.api_training_exercises_objective, idTypeObjective)) }
}
