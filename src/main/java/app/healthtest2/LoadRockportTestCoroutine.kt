/*
 * Loads the Rockport test on the IO dispatcher. On success it draws the test's chart in the
 * caller's scope and publishes the data with the chart file name through errorHandler. On failure
 * it publishes null and draws nothing.
 */
package app.healthtest2

import android.content.Context
import com.zalnerix.common.entities.api.healthtest.rockportTest.RockportTestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.common.ApiResult

suspend fun BloodPressureViewModel.LoadRockportTestCoroutine(appContext: Context, coroutineScope: CoroutineScope) {

    val result = withContext(Dispatchers.IO) {
        FetchStatsCoroutine()
    }

    when (result) {
        is ApiResult.Success -> {
            // An unchecked cast: success data of any other type throws ClassCastException before
            // errorHandler is touched.
            val rockportData = result.data as RockportTestData

            val rockportFileName = withContext(coroutineScope.coroutineContext) {
                chart(RockportChartLoader(rockportData, appContext, null)) }
            errorHandler.value = RockportTestCompleteData(rockportData, rockportFileName)
        }
        is ApiResult.Failure -> errorHandler.value = null
    }
}
