/*
 * Builds the strength test screen state. It sorts the given stats once for the grouped list and
 * once for the chart, then draws the chart in the caller's scope. It publishes the cache's keys,
 * the grouped list and the chart file name together through errorHandler as one
 * StrengthTestCompleteData.
 */
package app.healthtest2

import android.content.Context
import com.zalnerix.common.entities.api.healthtest.strengthtest.StrengthTestData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.ArrayList

suspend fun StrengthTestViewModel.LoadNavigationItemsCoroutine(
    title: String,
    stats: ArrayList<Any?>,
    appContext: Context,
    coroutineScope: CoroutineScope
) {
    val tabList = cachedData.keys.toList()
    val setupStrengthList = ArrayList<Any?>()
    val setupgroupedTests = stats.sortedWith(StrengthTestData.groupOrder)
    setupStrengthList.addAll(setupgroupedTests)
    // sortedWith returns a new list each time, so stats itself stays in its input order. An empty
    // stats gives two empty lists, and the chart is still drawn.
    val strengthHistoryFiltered = stats.sortedWith(StrengthTestData.chartOrder)
    // The chart runs in the given scope's context, so cancelling that scope stops it before
    // errorHandler is set.
    val fileNameChart = withContext(coroutineScope.coroutineContext) { chart(StrengthChartLoader(strengthHistoryFiltered, this@LoadNavigationItemsCoroutine, appContext, null)) }

    errorHandler.value =
        StrengthTestCompleteData(
            title,
            tabList,
            setupStrengthList,
            fileNameChart
        )
}
