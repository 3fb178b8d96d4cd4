package app.suspend.machine

import android.content.Context
import app.R
import app.common.ApiResult
import app.localization.getLocalizedString
import app.network.api.HealthTestApi
import app.preferences.PreferenceStore
import com.zalnerix.common.entities.uimodel.customapp.ProfileTabCustomizationType
import kotlinx.coroutines.Deferred
import kotlin.coroutines.cancellation.CancellationException

/**
 * The member's health tests on the backend: each test's results, the downloadable files, the
 * weighing history and its deletion; and whether each test's introduction is still to be shown.
 */
class HealthTestRepository(
    val context: Context,
    @JvmField val preferenceStore: PreferenceStore,
    val healthTestApi: HealthTestApi,
) {
    /** The address of a path resource that takes the member's id, on the configured server. */
    fun url(path: Int, vararg args: Any): String =
        getLocalizedString(context, R.string.server_url) + context.getString(path, *args)

    private suspend fun <T> call(request: () -> Deferred<T>): ApiResult<T> =
        try {
            ApiResult.Success(request().await())
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ApiResult.Failure(ex)
        }

    suspend fun getRockportTest(userId: Int) = call { healthTestApi.getRockportTest(url(R.string.health_test_rockport_url, userId)) }

    suspend fun getCooperTest(userId: Int) = call { healthTestApi.getCooperTest(url(R.string.health_test_cooper_url, userId)) }

    suspend fun getVo2Test(userId: Int) = call { healthTestApi.getVo2Test(url(R.string.health_test_vo2_url, userId)) }

    suspend fun getBloodPressureTest(userId: Int) =
        call { healthTestApi.getBloodPressureTest(url(R.string.health_test_blood_pressure_url, userId)) }

    suspend fun getFlexibilityTest(userId: Int) =
        call { healthTestApi.getFlexibilityTest(url(R.string.health_test_flexibility_url, userId)) }

    /** The strength tests of the member. */
    suspend fun fetchHistory(userId: Int) = call { healthTestApi.getStrengthTest(url(R.string.health_test_strength_url, userId)) }

    suspend fun getMeasurements(userId: Int) = call { healthTestApi.getMeasurements(url(R.string.health_test_measurements_url, userId)) }

    suspend fun getParq11Test(userId: Int) = call { healthTestApi.getParq11Test(url(R.string.health_test_parq_url, userId)) }

    /** The member's nutritional analyses, files to download. */
    suspend fun getNutritionalAnalysis(userId: Int) =
        call { healthTestApi.getDownloadTest(url(R.string.health_test_nutritional_url, userId)) }

    /** The tests whose results the member can download. */
    suspend fun fetchSettings(userId: Int) = call { healthTestApi.getDownloadTest(url(R.string.health_test_downloads_url, userId)) }

    /** The summary of the member's downloadable tests. */
    suspend fun fetchPlan(userId: Int) = call { healthTestApi.getDownloadTestSummary(url(R.string.health_test_download_summary_url, userId)) }

    suspend fun getWeightHistory(userId: Int) = call { healthTestApi.getWeightHistory(url(R.string.health_test_weight_history_url, userId)) }

    /** Deletes one of the member's weighings; true when the server has removed it. */
    suspend fun deleteWeight(userId: Int, id: String): Boolean =
        when (val result = call { healthTestApi.deleteHealthTest(url(R.string.health_test_delete_weight_url, userId, id)) }) {
            is ApiResult.Success -> result.data.isSuccessful
            is ApiResult.Failure -> false
        }

    fun isFirstOpenedBloodPressureTest() = preferenceStore.isFirstOpened(ProfileTabCustomizationType.BLOOD_PRESSURE)
    fun isFirstOpenedOneRmTest() = preferenceStore.isFirstOpened(ProfileTabCustomizationType.ONE_RM_TEST)
    fun isFirstOpenedVo2MaxTest() = preferenceStore.isFirstOpened(ProfileTabCustomizationType.VO2_MAX_TEST)
    fun isFirstOpenedFlexibilityTest() = preferenceStore.isFirstOpened(ProfileTabCustomizationType.FLEXIBILITY_TEST)
    fun isFirstOpenedCooperTest() = preferenceStore.isFirstOpened(ProfileTabCustomizationType.COOPER_TEST)
    fun isFirstOpenedRockPortTest() = preferenceStore.isFirstOpened(ProfileTabCustomizationType.ROCKPORT_TEST)
    fun isFirstOpenedSeventhTest() = preferenceStore.isFirstOpened(ProfileTabCustomizationType.values()[6])
}
