/*
 * Builds each request URL from an environment-specific base string plus a path resource, calls
 * ObsaLinApi, awaits the response and wraps it in Success or Failure. Errors come back as Failure
 * instead of being thrown, except coroutine cancellation. assignRoutine also reads the user and
 * center ids from the login and centers repositories to build its request body.
 */
package app.auth.continuation

import android.content.Context
import app.localization.getLocalizedString as getEnvironmentString
import app.obsalin.ObsaLinApi
import app.session2.CentersRepository
import app.session2.LoginRepository
import app.common.ApiResult.Failure
import app.common.ApiResult.Success
import com.zalnerix.common.entities.api.obsalin.AssignRoutine
import com.zalnerix.training.R
import retrofit2.HttpException
import kotlin.coroutines.cancellation.CancellationException

/**
 * Recuperacion de los datos de self training desde el api.
 */
class ObsaLinRemoteSource(
    private val context: Context,
    private val loginRepository: LoginRepository,
    private val centersRepository: CentersRepository,
    private val obsaLinApi: ObsaLinApi,
) {
    suspend fun getRoutineSession(id: Int): Any? {
        return try {
            // The base comes from getEnvironmentString and the path resource is formatted with the
            // routine id.
            val url =
                getEnvironmentString(
                    context = context,
                    R.string.obsaLin,
                ) + context.getString(R.string.obsaLin_getTrainingUser, id)

            val response = obsaLinApi.getRoutineSession(url).await()

            Success(response)
        } catch (ex: HttpException) {
            Failure(ex)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Failure(ex)
        }
    }

    suspend fun getWorkoutTemplates(): Any? {
        return try {
            val url =
                getEnvironmentString(
                    context = context,
                    R.string.obsaLin,
                ) + context.getString(R.string.obsaLin_getTemplates)

            val response = obsaLinApi.getWorkoutTemplates(url).await()

            Success(response)
        } catch (ex: HttpException) {
            Failure(ex)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Failure(ex)
        }
    }

    suspend fun assignRoutine(memberShipId: Int): Any? {
        return try {
            // Uses the obsaLinAssign base string, not the obsaLin base used by the other two
            // calls.
            val url =
                getEnvironmentString(
                    context = context,
                    R.string.obsaLinAssign,
                ) + context.getString(R.string.obsaLin_assignRoutine)

            // The user and center ids are read at call time, so an exception from those reads also
            // ends up as a Failure.
            obsaLinApi.assignRoutine(
                url = url,
                data =
                    AssignRoutine(
                        userID = loginRepository.loginPreferences.getUserId(),
                        centerID = centersRepository.getCenterId().toInt(),
                        memberShipID = memberShipId,
                    ),
            ).await()

            // The API response is discarded, and Unit only signals that the call completed.
            Success(Unit)
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            Failure(ex)
        }
    }
}
