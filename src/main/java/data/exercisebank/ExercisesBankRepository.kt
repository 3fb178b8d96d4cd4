/*
 * Downloads the exercise bank for a version from the workout API. On an HTTP 200 with a body, it
 * stores the returned version and exercise list in preferences and splits the exercises into four
 * lists by objective id. The result is Success holding the status code and those lists; any
 * exception gives Failure.
 */
package data.exercisebank

import android.content.Context
import b9.ExercisesBankPreferences
import com.zalnerix.common.entities.api.workout.exercisesbank.ExerciseBankItem
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesBankList
import com.zalnerix.common.entities.api.workout.exercisesbank.ExercisesFilterBank
import Lg.AppComposables
import result.Failure
import result.Success
import workout.api.WorkoutV2Api
import java.net.HttpURLConnection.HTTP_OK

class ExercisesBankRepository(
    private val context: Context,
    private val workoutV2Api: WorkoutV2Api,
    @JvmField val exercisesBankManager: ExercisesBankManager,
    private val exercisesBankPreferences: ExercisesBankPreferences,
)
{
    companion object
    {
        /**
         * According to the expected answer, we filter exercises by objective type
         */
        fun filterByObjectiveType(listExercisesBank: List<ExerciseBankItem>): ExercisesFilterBank
        {
            // Items whose id is not 5, 6, 7 or 8 are dropped. For example, ids [5, 8, 3] give one
            // rehabilitation item, one strength item and nothing else.
            val rehabilitation = listExercisesBank.filter { exercise -> exercise.idTypeObjetive == 5 }
            val mobility = listExercisesBank.filter { exercise -> exercise.idTypeObjetive == 6 }
            val functionality = listExercisesBank.filter { exercise -> exercise.idTypeObjetive == 7 }
            val strength = listExercisesBank.filter { exercise -> exercise.idTypeObjetive == 8 }

            return ExercisesFilterBank(rehabilitation, mobility, functionality, strength)
        }
    }

    suspend fun fetchExercisesBank(versionToFetch: Int?): Any {
        return try {
            // A null argument falls back to the last saved version, so the call re-requests that
            // version.
            val versionBank = versionToFetch ?: exercisesBankPreferences.getExercisesBankVersion()
            val endpoint = AppComposables.getEndpointUrl(context, com.Zaltalin.TgApp.R.string.setWorkoutEndpoint)
                .plus(context.getString(com.Zaltalin.TgApp.R.string.workoutV2GetExerciseListEndpoint, versionBank))
            val response = workoutV2Api.fetchExercisesBankVersions(endpoint).await()

            // This stays default-constructed when the status is not 200 or the body is null. It is
            // still returned inside Success, so callers must check the status code in the pair.
            var exercisesList = ExercisesFilterBank()
            if (response.code().equals(HTTP_OK)) {
                response.body()?.let { exercisesBanks ->

                    exercisesBankPreferences.saveExercisesBankVersion(exercisesBanks.version)
                    exercisesBankPreferences.saveExercisesBank(ExercisesBankList.convertExercisesListToData(exercisesBanks.exercises))
                    exercisesList = filterByObjectiveType(exercisesBanks.exercises)
                }
            }
            Success(Pair(response.code(), exercisesList))
        }catch (e:Exception){
            Failure(e)
        }
    }
}
