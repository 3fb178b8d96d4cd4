package data.exercisebank

import android.content.Context
import app.common.ApiResult
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.toWorkoutUiData
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout
import com.zalnerix.common.entities.api.workout.selfassigned.EditMyWorkoutRequest
import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedListData
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedRoutine
import com.zalnerix.common.entities.uimodel.workout.SelfAssignedWorkout
import com.zalnerix.common.entities.uimodel.workout.WorkoutFavoriteConfig
import com.zalnerix.common.entities.uimodel.workout.WorkoutValidateConfig
import com.zalnerix.common.entities.api.customapp.Image
import workout.api.WorkoutV2Api
import kotlin.coroutines.cancellation.CancellationException

/** The member's workouts on the server: reading, creating, editing and performing them. */
class WorkoutRepository(private val context: Context, private val workoutV2Api: WorkoutV2Api) {

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try { ApiResult.Success(block()) } catch (e: CancellationException) { throw e } catch (e: Exception) { ApiResult.Failure(e) }

    /** Renames the workout and sets its photo, if the template has one. */
    suspend fun updateWorkout(idWorkout: String, template: MyWorkoutTemplate) = call {
        val image = template.base64photo?.let { Image("data:image/jpeg;base64,$it") }
        workoutV2Api.updateMyWorkout(workoutUrl(context, R.string.workoutV2WorkoutEndpoint, idWorkout),
            EditMyWorkoutRequest(template.name ?: "", image, image)).await()
        workoutV2Api.updateWorkoutFavorite(workoutUrl(context, R.string.workoutV2FavoriteEndpoint, idWorkout),
            WorkoutFavoriteConfig(template.isFavorite)).await()
    }

    /** The workouts the member may assign to themself; the member's own ones are also in myWorkouts. */
    suspend fun getSelfAssignedWorkouts() = call {
        val data = SelfAssignedListData()
        workoutV2Api.fetchSelfAssignedWorkouts(workoutUrl(context, R.string.workoutV2SelfAssignedWorkoutsEndpoint)).await().forEach {
            val workout = SelfAssignedWorkout(it.idV2, it.name, it.isFavorite, it.tags)
            data.workouts.add(workout)
            if (it.isMemberTemplate) data.myWorkouts.add(workout)
        }
        data
    }

    /** The routines the member may assign to themself, by the name of their objective. */
    suspend fun getSelfAssignedRoutines() = call {
        val data = SelfAssignedListData()
        workoutV2Api.fetchSelfAssignedWorkoutDetails(workoutUrl(context, R.string.workoutV2SelfAssignedRoutinesEndpoint)).await()
            .groupBy { it.objectiveName ?: "" }
            .forEach { (objective, routines) -> data.routines[objective] = routines.map { SelfAssignedRoutine(it.idV2) } }
        data
    }

    /** The tags the centre's workouts are filed under. */
    suspend fun fetchTags() = call { workoutV2Api.fetchTags(workoutUrl(context, R.string.workoutV2TagsEndpoint)).await() }

    suspend fun setFavorite(idWorkout: String, isFavorite: Boolean) = call {
        workoutV2Api.updateWorkoutFavorite(workoutUrl(context, R.string.workoutV2FavoriteEndpoint, idWorkout), WorkoutFavoriteConfig(isFavorite)).await()
    }

    /** The member's workout [idWorkout], rows in order. */
    suspend fun getWorkout(idWorkout: String) = call {
        workoutV2Api.fetchWorkoutData(workoutUrl(context, R.string.workoutV2WorkoutEndpoint, idWorkout)).await().toWorkoutUiData()
    }

    /** Marks the performed workout done, with how hard it felt. */
    suspend fun validateWorkout(idWorkout: String, config: WorkoutValidateConfig) = call {
        workoutV2Api.updateWorkoutValidation(workoutUrl(context, R.string.workoutV2ValidationEndpoint, idWorkout), config).await()
    }

    /** Opens a new workout of the member's own, empty; gives its id. */
    suspend fun createWorkout() = call {
        workoutV2Api.createWorkout(workoutUrl(context, R.string.workoutV2CreateWorkoutEndpoint)).await().idWorkout
    }

    /** Closes the workout [idWorkout] the member created, with its name and rows. */
    suspend fun finishCreateWorkout(idWorkout: String, workout: FinishWorkoutInCreateWorkout) = call {
        workoutV2Api.finishCreateWorkout(workoutUrl(context, R.string.workoutV2FinishCreateWorkoutEndpoint, idWorkout), workout).await().idWorkout
    }

    suspend fun deleteWorkout(idWorkout: String) = call {
        workoutV2Api.deleteWorkout(workoutUrl(context, R.string.workoutV2WorkoutEndpoint, idWorkout)).await()
    }

    /** The series of exercise [idExercise] the member did in the workouts performed between the two dates. */
    suspend fun fetchExerciseHistory(idExercise: String, startDate: String, endDate: String) = call {
        workoutV2Api.fetchHistoricalExercises(workoutUrl(context, R.string.workoutV2ExerciseHistoryEndpoint, idExercise, startDate, endDate)).await().series
    }

    /** The same in the member's training sessions. */
    suspend fun fetchExerciseHistoryDetails(idExercise: String, startDate: String, endDate: String) = call {
        workoutV2Api.fetchHistoricalExerciseDetails(workoutUrl(context, R.string.workoutV2ExerciseHistoryDetailsEndpoint, idExercise, startDate, endDate)).await().series
    }
}
