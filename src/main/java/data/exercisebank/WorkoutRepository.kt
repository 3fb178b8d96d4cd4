package data.exercisebank

import android.content.Context
import app.common.ApiResult
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.workout.WorkoutBlockDetail
import com.zalnerix.common.entities.api.workout.WorkoutDataDto
import com.zalnerix.common.entities.api.workout.createworkout.FinishWorkoutInCreateWorkout
import com.zalnerix.common.entities.api.workout.selfassigned.EditMyWorkoutRequest
import com.zalnerix.common.entities.uimodel.workout.HistoricalSerie
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import com.zalnerix.common.entities.uimodel.workout.WorkoutFavoriteConfig
import com.zalnerix.common.entities.uimodel.workout.WorkoutValidateConfig
import com.zalnerix.common.entities.api.customapp.Image
import workout.api.WorkoutV2Api

/** The member's workouts on the server: reading, creating, editing and performing them. */
class WorkoutRepository(private val context: Context, private val workoutV2Api: WorkoutV2Api) {

    private suspend fun <T> call(block: suspend () -> T): ApiResult<T> =
        try { ApiResult.Success(block()) } catch (e: Exception) { ApiResult.Failure(e) }

    /** Renames the workout and sets its photo, if the template has one. */
    suspend fun updateWorkout(idWorkout: String, template: MyWorkoutTemplate) = call {
        val image = template.base64photo?.let { Image("data:image/jpeg;base64,$it") }
        workoutV2Api.updateMyWorkout(workoutUrl(context, R.string.workoutV2WorkoutEndpoint, idWorkout),
            EditMyWorkoutRequest(template.name ?: "", image, image)).await()
        workoutV2Api.updateWorkoutFavorite(workoutUrl(context, R.string.workoutV2FavoriteEndpoint, idWorkout),
            WorkoutFavoriteConfig(template.isFavorite)).await()
    }
}
