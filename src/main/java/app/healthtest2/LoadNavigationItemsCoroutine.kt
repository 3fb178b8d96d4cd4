package app.healthtest2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import java.util.ArrayList

suspend fun StrengthTestViewModel.LoadNavigationItemsCoroutine(
    title: String,
    stats: ArrayList<Any?>,
    appContext: Context,
    coroutineScope: CoroutineScope
) {
    // Tabs are the keys of cachedData, in that map's iteration order.
    val tabList = cachedData.keys.toList()
    val setupStrengthList = ArrayList<Any?>()
    // sortedWith returns a new stable-sorted list and leaves stats untouched. It is copied into an
    // ArrayList for groupedTests.
    val setupgroupedTests = stats.sortedWith(StrengthTestData.groupOrder)
    setupStrengthList.addAll(setupgroupedTests)
    val strengthHistoryFiltered = stats.sortedWith(StrengthTestData.chartOrder)
    // The chart runs in the given scope's context, so cancelling that scope stops it before
    // errorHandler.i is called.
    val fileNameChart = withContext(coroutineScope.coroutineContext) { app.healthtest2.StrengthChartLoader(appContext) }

    errorHandler.i(
        StrengthTestCompleteData(
            testName = title,
            tabList = tabList,
            groupedTests = setupStrengthList,
            fileNameChart = fileNameChart
        )
    )
}
