package data.exercisebank

import android.content.Context
import app.common.ApiResult
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import workout.api.WorkoutV2Api

/** The workout programs a member follows. */
class ProgramDataSource(private val context: Context, private val workoutV2Api: WorkoutV2Api) {

    /** Saves the workout of program [programId] among the member's own, under the template's name. */
    suspend fun saveWorkoutTemplate(programId: String, template: MyWorkoutTemplate): ApiResult<Unit> = try {
        ApiResult.Success(workoutV2Api.postMyWorkoutTemplate(workoutUrl(context, R.string.workoutV2TemplateEndpoint, programId), template).await())
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
