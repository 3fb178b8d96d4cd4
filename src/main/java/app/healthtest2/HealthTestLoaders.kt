package app.healthtest2

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.common.ApiResult
import chart.WeighingChartData
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureInfo
import com.zalnerix.common.entities.uimodel.healthtest.BloodPressureValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Runs one of the chart builders (a coroutine block) off the main thread. */
@Suppress("UNCHECKED_CAST")
internal suspend fun chart(builder: Any): WeighingChartData =
    withContext(Dispatchers.Default, builder as suspend CoroutineScope.() -> WeighingChartData)

private fun failure(result: ApiResult.Failure) = ErrorData(true, result.exception.message)

/** Loads the member's Cooper tests and delivers them with their chart. */
fun CooperTestViewModel.CooperLoader(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getCooperTest(loginRepository.session.userId()) }
        uiState.value = when (result) {
            is ApiResult.Success -> ErrorData(false, null,
                CooperTestCompleteData(result.data, chart(CooperTestChartBuilder(result.data, this@CooperLoader, context, null))))
            is ApiResult.Failure -> failure(result)
        }
    }
}

/** Loads the member's VO2max tests and delivers them with their chart. */
fun VO2TestViewModel.vo2Loader(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getVo2Test(loginRepository.session.userId()) }
        errorHandler.value = when (result) {
            is ApiResult.Success -> ErrorData(false, null, V02TestCompleteData(result.data, chart(Vo2ChartLoader(result.data, context, null))))
            is ApiResult.Failure -> failure(result)
        }
    }
}

/** Loads the member's blood-pressure readings and delivers them with their chart. */
fun BloodPressureViewModel2.BloodPressureLoader(context: Context) {
    viewModelScope.launch {
        val result = withContext(Dispatchers.IO) { healthTestRepository.getBloodPressureTest(loginRepository.session.userId()) }
        uiState.value = when (result) {
            is ApiResult.Success -> {
                val info = BloodPressureInfo(result.data.map { BloodPressureValue(it.date, it.systolic, it.diastolic, it.heartRate) })
                ErrorData(false, null, BloodPressureTestCompleteData(info, chart(BloodPressureChartBuilder(info, context, null))))
            }
            is ApiResult.Failure -> failure(result)
        }
    }
}

/** Loads the member's Rockport tests; the chart is built in this screen's scope. */
fun BloodPressureViewModel.loadRockportTest(context: Context) {
    viewModelScope.launch { LoadRockportTestCoroutine(context, this) }
}

/** Hands on a load's outcome: [onDone] runs once it has been handled. */
fun CooperTestViewModel.goToData(message: String?, isTest: Boolean, onDone: () -> Unit) = onDone()

fun VO2TestViewModel.goToData(message: String?, isTest: Boolean, onDone: () -> Unit) = onDone()

fun BloodPressureViewModel2.goToData(message: String?, isTest: Boolean, onDone: () -> Unit) = onDone()
