/*
 * Reads and updates the member's workout programs on the workout service. Each method builds its
 * address with workoutUrl from a string resource and the ids, awaits the API call and wraps the
 * outcome in ApiResult. Each method rethrows cancellation, so a cancelled coroutine stops, and
 * turns any other exception into a Failure.
 */
package data.exercisebank

import android.content.Context
import app.common.ApiResult
import app.workout4.TortaFen
import com.Zaltalin.TgApp.R
import com.zalnerix.common.entities.api.BasicValueBoolean
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.programs.EventValidateConfig
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutProgram
import com.zalnerix.common.entities.uimodel.workout.MyWorkoutTemplate
import workout.api.ProgramApi
import workout.api.WorkoutV2Api
import kotlin.coroutines.cancellation.CancellationException

/** The workout programs a member follows. */
class ProgramDataSource(private val context: Context, private val workoutV2Api: WorkoutV2Api, private val programApi: ProgramApi) {

    /** Saves the workout of program [programId] among the member's own, under the template's name. */
    suspend fun saveWorkoutTemplate(programId: String, template: MyWorkoutTemplate): ApiResult<Unit> = try {
        // Success holds only the awaited call's completion. A Failure comes solely from a thrown
        // exception, not from a status code.
        ApiResult.Success(workoutV2Api.postMyWorkoutTemplate(workoutUrl(context, R.string.workoutV2TemplateEndpoint, programId), template).await())
    } catch (e: CancellationException) {
        // This catch must come before the Exception catch, which would otherwise absorb
        // cancellation, since CancellationException is an Exception.
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /** The programs the member may assign to themself. */
    suspend fun getPrograms(): ApiResult<List<TortaFen>?> = try {
        // A null list is passed on as Success, as the type allows, rather than being replaced by
        // an empty list.
        ApiResult.Success(programApi.fetchSelfAssignedPrograms(workoutUrl(context, R.string.workoutV2SelfAssignedProgramsEndpoint)).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    suspend fun setFavorite(programId: String, isFavorite: Boolean): ApiResult<Unit> = try {
        val response = programApi.updateBasicValue(workoutUrl(context, R.string.workoutV2ProgramFavoriteEndpoint, programId), BasicValueBoolean(isFavorite)).await()
        // Unlike saveWorkoutTemplate, this call gives back the Response. A non-success status is
        // checked here and becomes a Failure that holds an HttpException.
        if (response.isSuccessful) ApiResult.Success(Unit) else ApiResult.Failure(retrofit2.HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /** Program [programId] with its items by week and day, as the member follows it. */
    suspend fun getProgram(programId: String): ApiResult<WorkoutProgram> = try {
        val dto = programApi.fetchWorkoutProgram(workoutUrl(context, R.string.workoutV2ProgramEndpoint, programId)).await()
        // The result keeps only four fields of the DTO, with its details converted by toWeeks.
        ApiResult.Success(WorkoutProgram(dto.description, dto.imageUrl, dto.name, dto.details.toWeeks()))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /** Item [idProgramDetail] of program [idProgram], in the state the member left it. */
    suspend fun getProgramItem(idProgram: String, idProgramDetail: String): ApiResult<ProgramItemDetailsDto> = try {
        // Two ids fill the item endpoint, the program first and then the item, in the order
        // getString receives them.
        ApiResult.Success(programApi.fetchProgramItemDetails(workoutUrl(context, R.string.workoutV2ProgramItemEndpoint, idProgram, idProgramDetail)).await())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }

    /** Validates item [idProgramDetail] of program [idProgram] in the state that [config] gives. */
    suspend fun validateEvent(idProgram: String, idProgramDetail: String, config: EventValidateConfig): ApiResult<Unit> = try {
        val response = programApi.postEventValidateConfig(workoutUrl(context, R.string.workoutV2ProgramItemValidateEndpoint, idProgram, idProgramDetail), config).await()
        // The config is posted as the body, and the status is checked as in setFavorite.
        if (response.isSuccessful) ApiResult.Success(Unit) else ApiResult.Failure(retrofit2.HttpException(response))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        ApiResult.Failure(e)
    }
}
